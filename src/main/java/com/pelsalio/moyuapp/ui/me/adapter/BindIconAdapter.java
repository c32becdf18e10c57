/*
 * Lists the bound sign-in accounts, one name per row, on the item_tag layout, using the data kept
 * by the base adapter.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.login.BindOtherAccountBean;

/**
 * The bound sign-in accounts, by name.
 */
public class BindIconAdapter extends BaseRecyclerMoreAdapter<BindOtherAccountBean> {

    public BindIconAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is made; item_tag's root must be
        // a TextView, because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false)) {
        };
    }

    /**
     * Sets only the text; the rows have no click handling.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mDatas.get(position).getName());
    }
}
