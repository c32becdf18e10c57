// Stand-in for the RongCloud IM SDK's short-video message; see io.rong.imlib.RongIMClient.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class SightMessage extends MessageContent {

    public static SightMessage obtain(Uri localPath, int duration) {
        // localPath and duration are dropped; the SDK's short-video message keeps both.
        return new SightMessage();
    }
}
