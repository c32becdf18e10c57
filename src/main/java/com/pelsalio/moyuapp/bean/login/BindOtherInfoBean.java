/*
 * Parsed list of bound accounts; null when absent.
 */
package com.pelsalio.moyuapp.bean.login;

import java.util.List;

/**
 * The sign-in accounts bound to the user.
 */
public class BindOtherInfoBean {

    private List<BindOtherAccountBean> list;

    public List<BindOtherAccountBean> getList() {
        return list;
    }
}
