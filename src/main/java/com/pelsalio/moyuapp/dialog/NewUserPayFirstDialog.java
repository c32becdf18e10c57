/*
 * Shows the title and content of DialogNewRechargeBean. OK starts TopUpMoneyActivity and the
 * dialog then closes; cancel only closes it. Nothing here records that the offer was seen.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;
import com.pelsalio.moyuapp.bean.guide.DialogNewRechargeBean;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/**
 * The first top-up offer: OK opens the top-up screen, which takes no payment here.
 */
public class NewUserPayFirstDialog extends ConfirmDialog {

    public NewUserPayFirstDialog(Activity activity, DialogNewRechargeBean bean) {
        super(activity, bean.getTitle());
        setShowHint(bean.getContent());
        setOkText("去充值");
        setOnSureListener(() -> activity.startActivity(new Intent(activity, TopUpMoneyActivity.class)));
    }
}
