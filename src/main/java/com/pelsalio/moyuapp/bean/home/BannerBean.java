/*
 * Parsed banner list: each item has a poster and a jump_info naming the target link and its title.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/**
 * Banner pages: each a poster image and the page it opens.
 */
public class BannerBean {

    /**
     * Null when the answer has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String poster;
        /**
         * Null when a banner has no target.
         */
        private JumpInfoBean jump_info;

        public String getPoster() {
            return poster;
        }

        public JumpInfoBean getJump_info() {
            return jump_info;
        }

        public static class JumpInfoBean {
            private String link;
            private String title;

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
