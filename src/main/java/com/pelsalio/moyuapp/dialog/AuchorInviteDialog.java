/*
 * Host invitation built from the title and content of DialogAuchorInviteBean. OK opens
 * IdentityCenterActivity. The cancel button stores a NotifyRemindBean holding today's formatted
 * date, as JSON under guide_auchor_invite_dialog, so isCanShow on it stays false until the date
 * string changes. Closing with the back key stores nothing.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.guide.DialogAuchorInviteBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.StringUtils;

/**
 * Invites the user to become a host; "今日不再提醒" keeps it away for the day.
 */
public class AuchorInviteDialog extends ConfirmDialog {

    public AuchorInviteDialog(Activity activity, DialogAuchorInviteBean bean) {
        super(activity, bean.getTitle());
        setShowHint(bean.getContent());
        setOkText("去认证");
        setCancelText("今日不再提醒");
        setOnSureListener(() -> activity.startActivity(new Intent(activity, IdentityCenterActivity.class)));
        setOnCancelListener(() -> Shareds.getInstance().putString("guide_auchor_invite_dialog",
                new Gson().toJson(new NotifyRemindBean(StringUtils.formatTime()))));
    }
}
