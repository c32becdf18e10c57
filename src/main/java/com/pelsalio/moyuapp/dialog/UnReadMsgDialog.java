/*
 * OK opens ChatActivity and passes the conversation's user_id, as a string, in the im_account
 * extra; user 42 gives im_account "42". Cancel only closes the dialog.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;

/**
 * Someone sent unread messages: OK opens the chat.
 */
public class UnReadMsgDialog extends ConfirmDialog {

    public UnReadMsgDialog(Context context, ConversationBean conversation) {
        super(context, "新消息");
        setShowHint(conversation.getNick_name() + " 给你发来了消息");
        setOkText("去回复");
        setOnSureListener(() -> context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra("im_account", String.valueOf(conversation.getUser_id()))));
    }
}
