/*
 * Singleton holder for the current fast match's CallBean; FastMatchActivity reads it in init, so
 * setCallBean must run with a bean that has user info before that screen opens.
 */
package com.pelsalio.moyuapp.ui.fastMatch;

import com.pelsalio.moyuapp.bean.message.CallBean;

/**
 * The fast match in progress.
 */
public class FastMatchManager {

    private static final FastMatchManager INSTANCE = new FastMatchManager();
    private CallBean callBean;

    public static FastMatchManager getInstance() {
        return INSTANCE;
    }

    public CallBean getCallBean() {
        return callBean;
    }

    public void setCallBean(CallBean callBean) {
        this.callBean = callBean;
    }
}
