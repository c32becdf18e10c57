/*
 * Parsed grid entries in server order; null when absent.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/**
 * The home grid's entries.
 */
public class HomeTopEntranceBean {

    private List<HomeTopTabBean> list;

    public List<HomeTopTabBean> getList() {
        return list;
    }
}
