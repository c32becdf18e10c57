/*
 * Shows each function bean as one text row inflated from item_me_function and passes taps to a
 * listener set from outside.
 */
package com.pelsalio.moyuapp.vestday.adapter.me;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.VestMeFunctionBean;

/**
 * The me tab's function rows; a tap reports the row's position.
 */
public class MeFunctionAdapter extends BaseRecyclerMoreAdapter<VestMeFunctionBean> {

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Null until set; taps before then are ignored.
     */
    private OnItemClickListener listener;

    public MeFunctionAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_me_function, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row shows the name, or the type when the name is null or empty; the root of
        // item_me_function must be a TextView.
        VestMeFunctionBean bean = mDatas.get(position);
        ((TextView) holder.itemView).setText(TextUtils.isEmpty(bean.getName()) ? bean.getType() : bean.getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so it stays right
            // after rows shift; it is RecyclerView.NO_POSITION (-1) if the row has been removed.
            if (listener != null) listener.onClick(holder.getAdapterPosition());
        });
    }
}
