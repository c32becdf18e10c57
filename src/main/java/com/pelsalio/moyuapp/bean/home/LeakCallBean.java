/*
 * Parsed missed-call list: each entry has the caller's id, name and avatar, the call type and a
 * time string.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/**
 * Calls the user missed since last asked.
 */
public class LeakCallBean {

    /**
     * Null when the answer has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        private String nick_name;
        private String avatar;
        private int call_type;
        /**
         * Time as text from the server, not parsed here.
         */
        private String time;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        /** 0 voice, 1 video. */
        public int getCall_type() {
            return call_type;
        }

        public String getTime() {
            return time;
        }
    }
}
