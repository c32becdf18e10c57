/*
 * Identity gate for setting charges. OK starts IdentityCenterActivity from the given activity and
 * the dialog then closes; cancel only closes it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;

/**
 * Charging needs a verified identity first: offers the verification screen.
 */
public class IdentityDialog extends ConfirmDialog {

    public IdentityDialog(Activity activity) {
        super(activity, "温馨提示");
        setShowHint("完成实名认证后才能设置收费");
        setOkText("去认证");
        setOnSureListener(() -> activity.startActivity(new Intent(activity, IdentityCenterActivity.class)));
    }
}
