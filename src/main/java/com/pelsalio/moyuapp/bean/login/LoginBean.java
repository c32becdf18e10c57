/*
 * Parsed sign-in answer: two tokens, one for API requests and one for the IM client, the IM
 * account, and a nested UserInfoBean with profile fields and counts.
 */
package com.pelsalio.moyuapp.bean.login;

/**
 * A sign-in: the API token, the IM token and account, and the user's info.
 */
public class LoginBean {

    private String token;
    /**
     * im_token and im_account belong to the IM client and are separate from token and user_id.
     */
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

    /**
     * Only avatar and self_intro have setters, so those two can be updated on this copy in place;
     * every other field keeps its parsed value.
     */
    public static class UserInfoBean {
        private int user_id;
        private String nick_name;
        private String avatar;
        private int gender;
        private int age;
        private String invite_link;
        /**
         * A string, separate from the numeric user_id.
         */
        private String user_profile_id;
        private int real_avatar;
        private String self_intro;
        /**
         * These three counts stay 0 when absent; with no setters, they do not change here when
         * follows change.
         */
        private int follow_num;
        private int fans_num;
        private int visit_num;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getInvite_link() {
            return invite_link;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }

        public int getReal_avatar() {
            return real_avatar;
        }

        public String getSelf_intro() {
            return self_intro;
        }

        public void setSelf_intro(String self_intro) {
            this.self_intro = self_intro;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getFans_num() {
            return fans_num;
        }

        public int getVisit_num() {
            return visit_num;
        }
    }
}
