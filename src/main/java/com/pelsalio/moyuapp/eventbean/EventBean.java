package com.pelsalio.moyuapp.eventbean;

/**
 * A notice from the service: which of the user's states changed.
 */
public class EventBean {

    private boolean pay_success;
    private boolean msg_user_coin_change;
    private boolean msg_call_over;

    public boolean isPay_success() {
        return pay_success;
    }

    public boolean isMsg_user_coin_change() {
        return msg_user_coin_change;
    }

    public boolean isMsg_call_over() {
        return msg_call_over;
    }
}
