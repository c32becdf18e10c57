package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;

/**
 * The new host's tasks: title and reward; done ones are marked selected.
 */
public class MeWomanGuideItemAdapter extends BaseRecyclerMoreAdapter<DialogGuideNewBean.TaskListBean> {

    public MeWomanGuideItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DialogGuideNewBean.TaskListBean task = mDatas.get(position);
        ((TextView) holder.itemView).setText(task.getTitle() + " " + task.getReward());
        holder.itemView.setSelected(task.getStatus() == 1);
    }
}
