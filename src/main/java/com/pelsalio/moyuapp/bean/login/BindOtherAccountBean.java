/*
 * Read-only bound-account entry: a type key and a display name.
 */
package com.pelsalio.moyuapp.bean.login;

/**
 * A bound sign-in account: its kind (phone, wechat, qq) and name.
 */
public class BindOtherAccountBean {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
