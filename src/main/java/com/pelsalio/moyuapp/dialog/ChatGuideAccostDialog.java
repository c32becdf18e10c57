/*
 * Shown when a greeting text is needed but not set. OK starts SayHelloSettingActivity from the
 * given context and the dialog then closes; cancel only closes it.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.message.activity.SayHelloSettingActivity;

/**
 * Chats start with the user's greeting, which isn't set yet: offers the greeting settings.
 */
public class ChatGuideAccostDialog extends ConfirmDialog {

    public ChatGuideAccostDialog(Context context) {
        super(context, "温馨提示");
        setShowHint("请先设置打招呼内容");
        setOkText("去设置");
        setOnSureListener(() -> context.startActivity(new Intent(context, SayHelloSettingActivity.class)));
    }
}
