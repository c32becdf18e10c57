/*
 * Parsed recommendation page: users to greet, each with the IM account a message goes to, plus the
 * auto_msgs greetings that go out with them.
 */
package com.pelsalio.moyuapp.bean.home;

import com.pelsalio.moyuapp.eventbean.ChatAutoBean;

import java.util.List;

/**
 * Users recommended to the viewer, and the viewer's own greetings to send them.
 */
public class RecListBean {

    private List<ListBean> list;
    /**
     * Uses ChatAutoBean, the same type StartChatBean carries, so both paths share one greeting
     * shape.
     */
    private List<ChatAutoBean> auto_msgs;

    public List<ListBean> getList() {
        return list;
    }

    public List<ChatAutoBean> getAuto_msgs() {
        return auto_msgs;
    }

    public static class ListBean {
        private int user_id;
        private String nick_name;
        private String avatar;
        private String im_account;

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIm_account() {
            return im_account;
        }
    }
}
