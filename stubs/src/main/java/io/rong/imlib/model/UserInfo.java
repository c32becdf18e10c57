// Stand-in for the RongCloud IM SDK's UserInfo; see io.rong.imlib.RongIMClient.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    private String extra;

    /** Only the extra, which the app reads back, is kept. */
    public UserInfo(String userId, String name, Uri portraitUri) {
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
