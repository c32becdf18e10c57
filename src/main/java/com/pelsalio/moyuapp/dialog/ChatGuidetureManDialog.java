/*
 * Avatar gate for chatting. OK hands the context to IdentityHeadActivity.toActivity, which does
 * the launch, and the dialog then closes.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.pelsalio.moyuapp.ui.identity.IdentityHeadActivity;

/**
 * Chats need a real-person avatar first: offers the avatar verification screen.
 */
public class ChatGuidetureManDialog extends ConfirmDialog {

    public ChatGuidetureManDialog(Context context) {
        super(context, "温馨提示");
        setShowHint("完成真人头像认证后才能和TA聊天");
        setOkText("去认证");
        setOnSureListener(() -> IdentityHeadActivity.toActivity(context));
    }
}
