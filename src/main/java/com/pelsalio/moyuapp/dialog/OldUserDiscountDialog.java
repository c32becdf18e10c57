/*
 * Fixed-text offer. OK starts TopUpMoneyActivity from the given activity and the dialog then
 * closes; cancel only closes it and leaves no record.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/**
 * The returning user's top-up discount: OK opens the top-up screen, which takes no payment here.
 */
public class OldUserDiscountDialog extends ConfirmDialog {

    public OldUserDiscountDialog(Activity activity) {
        super(activity, "老用户回归礼");
        setShowHint("欢迎回来，充值享专属折扣");
        setOkText("去充值");
        setOnSureListener(() -> activity.startActivity(new Intent(activity, TopUpMoneyActivity.class)));
    }
}
