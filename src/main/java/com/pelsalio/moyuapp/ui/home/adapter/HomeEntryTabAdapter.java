/*
 * Shows each entry's name as the whole item view and passes the entry's type string to one
 * listener when tapped. The item layout's root must be a TextView because of the cast when
 * binding.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.HomeTopTabBean;

/**
 * The home grid's entries; a tap reports the entry's type.
 */
public class HomeEntryTabAdapter extends BaseRecyclerMoreAdapter<HomeTopTabBean> {

    public interface OnItemClickListener {
        void onClick(String type);
    }

    /**
     * Null until setOnItemClickListenter is called; taps before then are ignored.
     */
    private OnItemClickListener listener;

    public HomeEntryTabAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListenter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_entry, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeTopTabBean entry = mDatas.get(position);
        ((TextView) holder.itemView).setText(entry.getName());
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(entry.getType());
        });
    }
}
