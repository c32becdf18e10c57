/*
 * A focusable popup whose one item asks the IM client for the private and system conversations,
 * clears each one's unread state, then posts ReadMsgEvent; the popup closes as soon as the request
 * is sent.
 */
package com.pelsalio.moyuapp.popwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.PopupWindow;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.event.ReadMsgEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The message page's "more" menu: marks every conversation read.
 */
public class MsgMorePopwindow extends PopupWindow {

    public MsgMorePopwindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_msg_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        View content = getContentView();
        content.findViewById(R.id.tv_read_all).setOnClickListener(v -> {
            RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations) {
                    // Only the types passed below, private and system, are listed; the event is
                    // posted once all clear calls are started, without waiting for their results.
                    for (Conversation c : conversations) {
                        RongIMClient.getInstance().clearMessagesUnreadStatus(c.getConversationType(), c.getTargetId(), null);
                    }
                    EventBus.getDefault().post(new ReadMsgEvent());
                }

                // On failure nothing is cleared and no event is posted.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM);
            // Runs right after the request is sent, so the result arrives with the popup already
            // closed.
            dismiss();
        });
    }
}
