// Stand-in for the RongCloud IM SDK's image message; see io.rong.imlib.RongIMClient.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {

    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        // Both URIs are dropped; the SDK's image message keeps them.
        return new ImageMessage();
    }
}
