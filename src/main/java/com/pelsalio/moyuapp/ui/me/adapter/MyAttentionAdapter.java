/*
 * Renders users into item_user rows and opens a user's detail page on tap. The adapter is shared:
 * the paged user-list screens use it directly, and the friends page subclasses it to replace the
 * tap with a chat.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Users in rows: avatar, name and signature; a tap opens the user's page.
 */
public class MyAttentionAdapter extends BaseRecyclerMoreAdapter<ItemUserInfoBean> {

    public MyAttentionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is read at bind time and captured by the tap listener, so a tap opens the user
        // shown when the row was last bound.
        ItemUserInfoBean user = mDatas.get(position);
        // The avatar goes into iv_head; a null or empty self-intro shows 暂无签名~ in tv_sign instead.
        ImageLoadeUtils.loadCornerImage(mContext, user.getAvatar(), 24, (ImageView) holder.itemView.findViewById(R.id.iv_head));
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(user.getNick_name());
        ((TextView) holder.itemView.findViewById(R.id.tv_sign)).setText(TextUtils.isEmpty(user.getSelf_intro()) ? "暂无签名~" : user.getSelf_intro());
        // MsgFriendFragment overrides this listener after calling super, so any change here must
        // keep that order working.
        holder.itemView.setOnClickListener(v -> UserDetailNewActivity.toActivity(mContext, user.getUser_id()));
    }
}
