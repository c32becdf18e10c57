// Stand-in for the RongCloud IM SDK's voice message; see io.rong.imlib.RongIMClient.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class HQVoiceMessage extends MessageContent {

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        // localPath and duration are dropped; the SDK's voice message keeps both.
        return new HQVoiceMessage();
    }
}
