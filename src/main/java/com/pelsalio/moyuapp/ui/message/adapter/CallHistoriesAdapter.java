/*
 * Renders call records into the item_user layout, putting the call kind, length and time into the
 * line that holds a signature elsewhere.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.message.CallHistoriesBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Calls: with whom, how long or unanswered, and when; a tap opens that user's page.
 */
public class CallHistoriesAdapter extends BaseRecyclerMoreAdapter<CallHistoriesBean.ListBean> {

    public CallHistoriesAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares item_user with the user list, so iv_head, tv_name and tv_sign must exist in it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallHistoriesBean.ListBean call = mDatas.get(position);
        ImageLoadeUtils.loadCornerImage(mContext, call.getAvatar(), 24, (ImageView) holder.itemView.findViewById(R.id.iv_head));
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(call.getNick_name());
        // A call_type of 1 reads as video; any other value is shown as a voice call.
        String kind = call.getCall_type() == 1 ? "视频通话" : "语音通话";
        // The duration is split into minutes and seconds: 125 gives 02:05, 0 gives 未接通, and 3600
        // gives 60:00, since minutes never roll into hours.
        String length = call.getDuration() == 0 ? "未接通" : String.format("%02d:%02d", call.getDuration() / 60, call.getDuration() % 60);
        ((TextView) holder.itemView.findViewById(R.id.tv_sign)).setText(kind + " " + length + "  " + call.getTime());
        // A tap opens the other party's page by user_id, captured when the row was bound.
        holder.itemView.setOnClickListener(v -> UserDetailNewActivity.toActivity(mContext, call.getUser_id()));
    }
}
