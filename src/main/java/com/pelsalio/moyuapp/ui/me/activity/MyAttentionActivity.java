/*
 * Builds its own view binding, then hands the title, list endpoint and views to
 * UserListActivity.showList, which supplies the paging.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.os.Bundle;

import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.databinding.ActivityMyAttentionBinding;

/**
 * 我的关注: the users, page by page.
 */
public class MyAttentionActivity extends UserListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setContentView call below replaces any content view that super.onCreate may have
        // set.
        ActivityMyAttentionBinding binding = ActivityMyAttentionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showList("我的关注", ApiUrls.ATTENTION_LIST, binding.ivBack, binding.tvTitle, binding.materHeader, binding.refreshLayout,
                binding.rvList, binding.tvNull);
    }
}
