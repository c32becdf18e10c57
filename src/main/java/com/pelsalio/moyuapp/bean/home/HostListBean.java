/*
 * Same shape as HomeListBean, kept as a separate type for the host list.
 */
package com.pelsalio.moyuapp.bean.home;

import java.util.List;

/**
 * One page of hosts.
 */
public class HostListBean {

    private List<ItemUserInfoBean> list;

    public List<ItemUserInfoBean> getList() {
        return list;
    }
}
