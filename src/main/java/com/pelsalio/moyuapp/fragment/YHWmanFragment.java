/*
 * Reuses YHManFragment's loading and paging unchanged and only swaps in a row adapter that is also
 * given the type argument; newInstance goes through withType so init finds the type.
 */
package com.pelsalio.moyuapp.fragment;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeItemWoManAdapter;

/**
 * The third home page for viewers of gender 0: YHManFragment's list in VestHomeItemWoManAdapter
 * rows.
 */
public class YHWmanFragment extends YHManFragment {

    public static YHWmanFragment newInstance(String type) {
        return withType(new YHWmanFragment(), type);
    }

    @Override
    protected BaseRecyclerMoreAdapter<ItemUserInfoBean> createAdapter() {
        return new VestHomeItemWoManAdapter(mActivity, type);
    }
}
