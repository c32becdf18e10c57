/*
 * Sets up its own binding, then lets UserListActivity.showList load and page the visitor list into
 * the passed views.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.os.Bundle;

import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.databinding.ActivityMyVisitorBinding;

/**
 * 我的访客: the users, page by page.
 */
public class MyVisitorActivity extends UserListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyVisitorBinding binding = ActivityMyVisitorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after setContentView, so that the views handed to showList belong to the
        // visible layout.
        showList("我的访客", ApiUrls.VISITOR_LIST, binding.ivBack, binding.tvTitle, binding.materHeader, binding.refreshLayout,
                binding.rvList, binding.tvNull);
    }
}
