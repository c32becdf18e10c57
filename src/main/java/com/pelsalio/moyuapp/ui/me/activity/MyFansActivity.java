/*
 * Inflates its own binding and passes the title, fans endpoint and views to
 * UserListActivity.showList for loading and paging.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.os.Bundle;

import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.databinding.ActivityMyFansBinding;

/**
 * 我的粉丝: the users, page by page.
 */
public class MyFansActivity extends UserListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyFansBinding binding = ActivityMyFansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the title and endpoint differ from the other user-list screens; the views passed
        // are the same set.
        showList("我的粉丝", ApiUrls.FANS_LIST, binding.ivBack, binding.tvTitle, binding.materHeader, binding.refreshLayout,
                binding.rvList, binding.tvNull);
    }
}
