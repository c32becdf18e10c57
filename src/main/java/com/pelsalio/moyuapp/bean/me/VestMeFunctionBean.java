/*
 * Entry with a type key and a name; setType is the only setter, so the app can change an entry's
 * type after parsing.
 */
package com.pelsalio.moyuapp.bean.me;

/**
 * An entry of the me tab's function list: its type and title.
 */
public class VestMeFunctionBean {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }
}
