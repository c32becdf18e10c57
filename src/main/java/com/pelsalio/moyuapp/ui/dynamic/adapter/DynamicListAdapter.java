/*
 * Binds moment rows for a RecyclerView: each bind reads one ListBean from mDatas, fills name,
 * time, text and avatar, shows the first photo only when pics has one, and wires the avatar click
 * unless the adapter was built with the UserDynamicListFragment source.
 */
package com.pelsalio.moyuapp.ui.dynamic.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Moments: who posted, when, the text and the first photo. A tap on the poster opens their page,
 * except on the poster's own page (the "UserDynamicListFragment" source).
 */
public class DynamicListAdapter extends BaseRecyclerMoreAdapter<DynamicListBean.ListBean> {

    /**
     * Fixed for the adapter's life, so every row follows the same click rule.
     */
    private final String source;

    public DynamicListAdapter(Activity activity, String source) {
        super(activity);
        this.source = source;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; views are looked
        // up again on each bind instead of being held here.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dynamic, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DynamicListBean.ListBean bean = mDatas.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_name)).setText(bean.getNick_name());
        ((TextView) item.findViewById(R.id.tv_time)).setText(bean.getTime());
        ((TextView) item.findViewById(R.id.tv_content)).setText(bean.getContent());
        ImageLoadeUtils.loadCornerImage(mContext, bean.getAvatar(), 20, item.findViewById(R.id.iv_head));
        ImageView ivPic = item.findViewById(R.id.iv_pic);
        boolean hasPic = bean.getPics() != null && !bean.getPics().isEmpty();
        // Visibility is set both ways because rows are recycled: a row reused from a post with a
        // photo must hide it for a post without one.
        ivPic.setVisibility(hasPic ? View.VISIBLE : View.GONE);
        if (hasPic) ImageLoadeUtils.loadCornerImage(mContext, bean.getPics().get(0), 8, ivPic);
        // When the source matches, no listener is set; since source never changes, a recycled row
        // never carries a listener from another bind rule.
        if (!"UserDynamicListFragment".equals(source)) {
            item.findViewById(R.id.iv_head).setOnClickListener(v -> UserDetailNewActivity.toActivity(mContext, bean.getUser_id()));
        }
    }
}
