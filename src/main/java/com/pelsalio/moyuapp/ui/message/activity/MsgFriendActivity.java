/*
 * Feeds FRIEND_LIST into the shared paged user-list screen, using its own view-binding layout.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;

import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.databinding.ActivityMsgFriendLayoutBinding;
import com.pelsalio.moyuapp.ui.me.activity.UserListActivity;

/**
 * 密友: the users, page by page.
 */
public class MsgFriendActivity extends UserListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMsgFriendLayoutBinding binding = ActivityMsgFriendLayoutBinding.inflate(getLayoutInflater());
        // Content must be set before showList, which wires these views and starts the first load
        // at once.
        setContentView(binding.getRoot());
        showList("密友", ApiUrls.FRIEND_LIST, binding.ivBack, binding.tvTitle, binding.materHeader, binding.refreshLayout,
                binding.rvContent, binding.tvNull);
    }
}
