/*
 * Loads each URL string from the base adapter's list into an item view with rounded corners. The
 * item layout's root must be an ImageView, since binding casts itemView.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * A row of photos by URL.
 */
public class HomeItemImageAdapter extends BaseRecyclerMoreAdapter<String> {

    public HomeItemImageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_photo, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind calls the loader again, so a recycled view gets the URL for its new position.
        ImageLoadeUtils.loadCornerImage(mContext, mDatas.get(position), 6, (ImageView) holder.itemView);
    }
}
