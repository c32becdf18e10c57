/*
 * Read-only notice from the service: each boolean flags one kind of change, and nothing here sets
 * them, so they are filled when the notice is parsed.
 */
package com.pelsalio.moyuapp.eventbean;

import com.pelsalio.moyuapp.bean.message.MaleOnline;

/**
 * A notice from the service: which of the user's states changed.
 */
public class EventBean {

    private boolean pay_success;
    private boolean msg_user_coin_change;
    private boolean msg_call_over;
    private boolean outLineMessage;
    private boolean update_user_info;
    /**
     * maleOnline and male_online are separate fields: the flag is read by isMaleOnline and the
     * MaleOnline payload by getMaleOnline, so a handler should check the flag before using the
     * payload.
     */
    private boolean maleOnline;
    private MaleOnline male_online;
    private boolean index;

    public boolean isPay_success() {
        return pay_success;
    }

    public boolean isMsg_user_coin_change() {
        return msg_user_coin_change;
    }

    public boolean isMsg_call_over() {
        return msg_call_over;
    }

    public boolean isOutLineMessage() {
        return outLineMessage;
    }

    public boolean isUpdate_user_info() {
        return update_user_info;
    }

    public boolean isMaleOnline() {
        return maleOnline;
    }

    public MaleOnline getMaleOnline() {
        return male_online;
    }

    /** True when the home tab should be shown. */
    public boolean getIndex() {
        return index;
    }
}
