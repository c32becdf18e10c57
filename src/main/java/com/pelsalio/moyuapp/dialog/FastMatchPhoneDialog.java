/*
 * Phone gate for fast matching. OK starts BindPhoneActivity from the given activity and the dialog
 * then closes; cancel closes it without doing anything else.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;

/**
 * Fast matching needs a bound phone: offers binding one.
 */
public class FastMatchPhoneDialog extends ConfirmDialog {

    public FastMatchPhoneDialog(Activity activity, int callType) {
        super(activity, "温馨提示");
        setShowHint("请先绑定手机号");
        setOkText("去绑定");
        setOnSureListener(() -> activity.startActivity(new Intent(activity, BindPhoneActivity.class)));
    }
}
