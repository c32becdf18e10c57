/*
 * Identity gate for chatting. OK starts IdentityCenterActivity from the given context and the
 * dialog then closes; cancel closes it with nothing else done.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;

/**
 * Chats need a verified identity first: offers the verification screen.
 */
public class ChatGuideRealDialog extends ConfirmDialog {

    public ChatGuideRealDialog(Context context) {
        super(context, "温馨提示");
        setShowHint("完成实名认证后才能和TA聊天");
        setOkText("去认证");
        setOnSureListener(() -> context.startActivity(new Intent(context, IdentityCenterActivity.class)));
    }
}
