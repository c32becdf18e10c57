/*
 * The hint is built from the call's time, nickname and type. call_type 1 reads as video and any
 * other value as voice, so type 0 at 10:30 reads as a missed voice call at 10:30. OK opens the
 * caller's page.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;

import com.pelsalio.moyuapp.bean.home.LeakCallBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;

/**
 * A call the user missed: from whom and when; OK opens the caller's page.
 */
public class MissCallDialog extends ConfirmDialog {

    public MissCallDialog(Activity activity, LeakCallBean.ListBean call) {
        super(activity, "未接来电");
        setShowHint(call.getTime() + " 错过了 " + call.getNick_name() + " 的" + (call.getCall_type() == 1 ? "视频" : "语音") + "来电");
        setOkText("去看看");
        setOnSureListener(() -> UserDetailNewActivity.toActivity(activity, call.getUser_id()));
    }
}
