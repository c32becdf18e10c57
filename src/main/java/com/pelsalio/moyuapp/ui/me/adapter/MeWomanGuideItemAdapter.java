/*
 * Shows each host task as one text row of title and reward, from the base adapter's list. A status
 * of 1 both selects the row and blocks its tap. Any other status lets a tap post the task's action
 * on the default EventBus, where subscribers act on it.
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
import com.pelsalio.moyuapp.bean.guide.DialogGuideNewBean;
import com.pelsalio.moyuapp.event.TaskActionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The new host's tasks: title and reward; done ones are marked selected. A tap on one not yet
 * done starts its action.
 */
public class MeWomanGuideItemAdapter extends BaseRecyclerMoreAdapter<DialogGuideNewBean.TaskListBean> {

    public MeWomanGuideItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same single-TextView item layout as the bound-account list.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DialogGuideNewBean.TaskListBean task = mDatas.get(position);
        ((TextView) holder.itemView).setText(task.getTitle() + " " + task.getReward());
        // Set on every bind, so a reused row does not keep the selected state of the task it
        // showed before.
        holder.itemView.setSelected(task.getStatus() == 1);
        holder.itemView.setOnClickListener(v -> {
            if (task.getStatus() != 1) EventBus.getDefault().post(new TaskActionEvent(task.getAction()));
        });
    }
}
