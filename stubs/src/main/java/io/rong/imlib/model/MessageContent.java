// Stand-in for the RongCloud IM SDK's MessageContent; see io.rong.imlib.RongIMClient.
package io.rong.imlib.model;

/**
 * Unlike the SDK's class, this stub has no abstract encode and is not Parcelable.
 */
public abstract class MessageContent {

    private UserInfo userInfo;
    private String extra;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
