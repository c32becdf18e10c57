package com.pelsalio.moyuapp.bean.login;

/**
 * A sign-in: the API token, the IM token and account, and the user's info.
 */
public class LoginBean {

    private String token;
    private String im_token;
    private String im_account;
    private UserInfoBean user_info;

    public String getToken() {
        return token;
    }

    public String getIm_token() {
        return im_token;
    }

    public String getIm_account() {
        return im_account;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        private int user_id;
        private String nick_name;
        private String avatar;
        private int gender;
        private String invite_link;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getInvite_link() {
            return invite_link;
        }
    }
}
