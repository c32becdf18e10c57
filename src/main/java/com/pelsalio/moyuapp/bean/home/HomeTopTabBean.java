/*
 * Read-only grid entry holding a type string and a display name.
 */
package com.pelsalio.moyuapp.bean.home;

/**
 * An entry of the home grid: its type and title.
 */
public class HomeTopTabBean {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
