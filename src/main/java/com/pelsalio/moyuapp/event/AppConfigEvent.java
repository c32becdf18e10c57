/*
 * Hands the server's app config bean to whoever handles the event; the bean is passed on as given,
 * with no checks.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.base.httpbean.AppConfigInfoBean;

/**
 * The app config arrived from the server.
 */
public class AppConfigEvent {

    private final AppConfigInfoBean infoBean;

    public AppConfigEvent(AppConfigInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public AppConfigInfoBean getInfoBean() {
        return infoBean;
    }
}
