/*
 * Fields are final and set once in the constructor; both lists are kept by reference, so later
 * changes by the caller show through the getters.
 */
package com.pelsalio.moyuapp.eventbean;

import java.util.List;

/**
 * Greetings to send at once: the targets' IM accounts and the messages, and whether a man sends them.
 */
public class QuickChatBean {

    private final boolean fromMan;
    private final List<String> list;
    private final List<ChatAutoBean> auto_msgs;

    public QuickChatBean(boolean fromMan, List<String> list, List<ChatAutoBean> auto_msgs) {
        this.fromMan = fromMan;
        this.list = list;
        this.auto_msgs = auto_msgs;
    }

    public boolean isFromMan() {
        return fromMan;
    }

    public List<String> getList() {
        return list;
    }

    public List<ChatAutoBean> getAuto_msgs() {
        return auto_msgs;
    }

}
