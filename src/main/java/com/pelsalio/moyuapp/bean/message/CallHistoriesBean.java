/*
 * Holds one page of call history as parsed from server JSON. There are only getters and no
 * constructor arguments, so values arrive through reflection-based parsing such as the Gson in
 * JsonConvert. The snake_case field names match the keys they are read from.
 */
package com.pelsalio.moyuapp.bean.message;

import java.util.List;

/**
 * One page of the user's calls, newest first.
 */
public class CallHistoriesBean {

    /**
     * Stays null when the key is absent, rather than becoming an empty list, so check it before
     * iterating.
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
        private int duration;
        /**
         * Kept exactly as the server sent it; nothing here parses it.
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

        /** Seconds talked; 0 when the call was not answered. */
        public int getDuration() {
            return duration;
        }

        public String getTime() {
            return time;
        }
    }
}
