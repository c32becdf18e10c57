/*
 * Carries the conversation whose user should be video called; handlers read the target from the
 * bean, which is passed on unchanged.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.db.ConversationBean;

/**
 * The user chose to video call the conversation's user.
 */
public class FirstCallPayEvent {

    private final ConversationBean bean;

    public FirstCallPayEvent(ConversationBean bean) {
        this.bean = bean;
    }

    public ConversationBean getBean() {
        return bean;
    }
}
