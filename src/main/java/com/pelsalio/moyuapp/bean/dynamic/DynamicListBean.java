/*
 * Parsed page of moments: the outer list holds one ListBean per post, each with its author, text,
 * pictures and a time string.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

/**
 * One page of moments.
 */
public class DynamicListBean {

    /**
     * Null when the answer has no list, which differs from an empty page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        private String nick_name;
        private String avatar;
        private String content;
        /**
         * Null when a post has no pictures field.
         */
        private List<String> pics;
        /**
         * Kept as the text the server sent; nothing here parses it.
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

        public String getContent() {
            return content;
        }

        public List<String> getPics() {
            return pics;
        }

        public String getTime() {
            return time;
        }
    }
}
