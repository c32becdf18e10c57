/*
 * Stores, as a string, the day a pop-up was silenced, as formatted by StringUtils.formatTime.
 * Dialogs save it as JSON.
 */
package com.pelsalio.moyuapp.bean.message;

import com.pelsalio.moyuapp.utils.StringUtils;

/**
 * A guide pop-up the user asked not to see again today.
 */
public class NotifyRemindBean {

    private final String day;

    public NotifyRemindBean(String day) {
        this.day = day;
    }

    /** True once the day it was silenced is over. */
    public boolean isCanShow() {
        // Works by string inequality, so any stored day other than today's formatted string lets
        // the pop-up show again.
        return !StringUtils.formatTime().equals(day);
    }
}
