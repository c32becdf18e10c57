/*
 * ID card gate for fast matching. OK starts IdentityCardActivity from the given activity and the
 * dialog then closes; cancel only closes it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;

/**
 * Fast matching needs an ID card verification first: offers it.
 */
public class FastMatchCardDialog extends ConfirmDialog {

    public FastMatchCardDialog(Activity activity, int callType) {
        super(activity, "温馨提示");
        setShowHint("完成身份证认证后才能使用速配");
        setOkText("去认证");
        setOnSureListener(() -> activity.startActivity(new Intent(activity, IdentityCardActivity.class)));
    }
}
