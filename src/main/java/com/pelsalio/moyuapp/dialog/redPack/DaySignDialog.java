/*
 * Sign-in reminder built on ConfirmDialog. OK calls the no-argument
 * EveryRedPackActivity.toActivity, so the launch context comes from there and not from this
 * activity.
 */
package com.pelsalio.moyuapp.dialog.redPack;

import android.app.Activity;

import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;

/**
 * The daily sign-in reminder: OK opens the daily rewards screen.
 */
public class DaySignDialog extends ConfirmDialog {

    public DaySignDialog(Activity activity) {
        super(activity, "每日签到");
        setShowHint("今天还没有签到，签到领取每日奖励");
        setOkText("去签到");
        setOnSureListener(EveryRedPackActivity::toActivity);
    }

    /**
     * Does the same as show(), for callers that use this name.
     */
    public void showDialog() {
        show();
    }
}
