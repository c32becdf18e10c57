/*
 * Carries the chosen filter entries to the shown home list; the list is kept by reference, so
 * later changes to it show through getList.
 */
package com.pelsalio.moyuapp.event;

import com.pelsalio.moyuapp.bean.search.SearchChoiceBean;

import java.util.List;

/**
 * New filters for the shown home list.
 */
public class SearchEvent {

    private final List<SearchChoiceBean> list;

    public SearchEvent(List<SearchChoiceBean> list) {
        this.list = list;
    }

    public List<SearchChoiceBean> getList() {
        return list;
    }
}
