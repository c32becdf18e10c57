/*
 * Shows the friend list on the message page and opens a chat on tap. init builds the adapter and
 * the list and hooks up pull-to-refresh; initData then loads once. Each refresh reloads the whole
 * list, since no page is sent. loadFriends needs adapter and root, so init must have run first.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseFragment;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.home.HomeListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.adapter.MyAttentionAdapter;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The message page's close friends (users who follow each other); a tap opens the chat.
 */
public class MsgFriendFragment extends BaseFragment {

    private View root;
    private MyAttentionAdapter adapter;

    public static MsgFriendFragment getInstance() {
        return new MsgFriendFragment();
    }

    @Override
    public View initView() {
        // Inflated with no parent, so the root's own layout width and height attributes are not
        // applied.
        root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dl_star_layout, null);
        return root;
    }

    @Override
    public void init() {
        // Subclassing the user adapter keeps its avatar, name and signature binding but changes
        // where a tap goes.
        adapter = new MyAttentionAdapter(mActivity) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                String imAccount = mDatas.get(position).getIm_account();
                // Set after super so it replaces the profile-page listener; the account is read at
                // bind time and passed as im_account.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(mActivity, ChatActivity.class).putExtra("im_account", imAccount)));
            }
        };
        RecyclerView list = root.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).setOnRefreshListener(layout -> loadFriends());
    }

    @Override
    public void initData() {
        loadFriends();
    }

    private void loadFriends() {
        OkGo.<LzyResponse<HomeListBean>>post(ApiUrls.FRIEND_LIST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<HomeListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomeListBean>> response) {
                        // A reply that arrives after the fragment is detached is dropped before it
                        // touches the views.
                        if (!isAdded()) return;
                        adapter.updateItems(response.body().data.getList());
                        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).finishRefresh();
                        // The empty text is chosen from the adapter's count after the update, so
                        // an empty list shows it and any row hides it.
                        root.findViewById(R.id.tv_null).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
