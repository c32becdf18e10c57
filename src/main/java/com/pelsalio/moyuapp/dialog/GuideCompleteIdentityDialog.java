/*
 * Profile prompt. OK starts IdentityCenterActivity from the given activity and the dialog then
 * closes; cancel only closes it and keeps no record.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;

/**
 * Asks the host to verify her identity.
 */
public class GuideCompleteIdentityDialog extends ConfirmDialog {

    public GuideCompleteIdentityDialog(Activity activity) {
        super(activity, "完善资料");
        setShowHint("完成实名认证，获得更多推荐");
        setOkText("去认证");
        setOnSureListener(() -> activity.startActivity(new Intent(activity, IdentityCenterActivity.class)));
    }
}
