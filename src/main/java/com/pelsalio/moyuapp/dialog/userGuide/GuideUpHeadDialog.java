/*
 * Avatar prompt. OK posts a CompleteHeadEvent for a subscriber elsewhere to start picking. The
 * cancel button saves a NotifyRemindBean holding today's formatted date, as JSON under
 * guide_dialog_put_head through SpUtils, so its isCanShow stays false until the date string
 * changes. Closing with back saves nothing.
 */
package com.pelsalio.moyuapp.dialog.userGuide;

import android.app.Activity;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.guide.DialogCompleteHeadBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.event.CompleteHeadEvent;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for an avatar: OK goes to picking one, "今日不再提醒" keeps it away for the day.
 */
public class GuideUpHeadDialog extends ConfirmDialog {

    public GuideUpHeadDialog(Activity activity, DialogCompleteHeadBean bean) {
        super(activity, bean.getTitle());
        setShowHint(bean.getContent());
        setOkText("上传头像");
        setCancelText("今日不再提醒");
        setOnSureListener(() -> EventBus.getDefault().post(new CompleteHeadEvent()));
        setOnCancelListener(() -> SpUtils.put("guide_dialog_put_head", new Gson().toJson(new NotifyRemindBean(StringUtils.formatTime()))));
    }
}
