/*
 * Read-only answer to a chat start; getAutoMsgs returns the parsed ArrayList itself, or null when
 * it is absent.
 */
package com.pelsalio.moyuapp.bean.home;

import com.pelsalio.moyuapp.eventbean.ChatAutoBean;

import java.util.ArrayList;

/**
 * A chat the server opened: the other user's IM account and the greetings to send first.
 */
public class StartChatBean {

    private String im_account;
    private ArrayList<ChatAutoBean> auto_msgs;

    public String getIm_account() {
        return im_account;
    }

    public ArrayList<ChatAutoBean> getAutoMsgs() {
        return auto_msgs;
    }
}
