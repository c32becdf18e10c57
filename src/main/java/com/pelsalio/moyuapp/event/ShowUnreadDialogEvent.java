/*
 * Carries the conversation bean whose unread messages a dialog should show; the event only stores
 * it, so the handler reads everything it shows from that bean.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.db.ConversationBean;

/**
 * Unread messages from a conversation's user, to show.
 */
public class ShowUnreadDialogEvent {

    private final ConversationBean conversation;

    public ShowUnreadDialogEvent(ConversationBean conversation) {
        this.conversation = conversation;
    }

    public ConversationBean getConversation() {
        return conversation;
    }
}
