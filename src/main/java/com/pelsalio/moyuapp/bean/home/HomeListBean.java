/*
 * Parsed page of users as ItemUserInfoBean rows; list is null when the answer lacks it.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/**
 * One page of users.
 */
public class HomeListBean {

    private List<ItemUserInfoBean> list;

    public List<ItemUserInfoBean> getList() {
        return list;
    }
}
