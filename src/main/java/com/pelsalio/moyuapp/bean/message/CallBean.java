/*
 * Parsed call answer: the called user's summary, the support_face and permit flags, a tip text,
 * and jHConfig with the channel. jHConfig is a public field, while the rest are read through
 * getters.
 */
package com.pelsalio.moyuapp.bean.message;

/**
 * A call the server permitted: the user called, whether beauty is on, and the media channel.
 */
public class CallBean {

    private UserInfoBean user_info;
    private int support_face;
    /**
     * Kept as sent; this class does not act on permit or tip.
     */
    private int permit;
    private String tip;
    /**
     * Null when the answer lacks it.
     */
    public JHConfigBean jHConfig;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public int getSupport_face() {
        return support_face;
    }

    public int getPermit() {
        return permit;
    }

    public String getTip() {
        return tip;
    }

    public static class UserInfoBean {
        private int user_id;
        private String nick_name;
        private String avatar;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /** The media channel the call joins. */
    public static class JHConfigBean {
        private String channel;

        public String getChannel() {
            return channel;
        }
    }
}
