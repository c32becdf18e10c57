/*
 * Fills each banner page by loading the item's poster into the inflated view. A tap opens the web
 * screen with the item's link and title. Items come from mDatas, which the base adapter holds. The
 * item layout's root must be an ImageView, because binding casts itemView to one.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.BannerBean;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Banner pages: a poster each; a tap opens its link.
 */
public class BannerAdapter extends BaseRecyclerMoreAdapter<BannerBean.ListBean> {

    public BannerAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous ViewHolder subclass is enough, because binding touches only itemView and no
        // child views.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_banner, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BannerBean.ListBean bean = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, bean.getPoster(), (ImageView) holder.itemView);
        // The listener captures this position's bean and is replaced on every rebind. With no jump
        // info, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (bean.getJump_info() != null) {
                mContext.startActivity(new Intent(mContext, CommonWebViewActivity.class)
                        .putExtra("url", bean.getJump_info().getLink())
                        .putExtra("title", bean.getJump_info().getTitle()));
            }
        });
    }
}
