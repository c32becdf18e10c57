/*
 * Coin-shortage prompt for greetings. OK starts TopUpMoneyActivity from the given context and
 * ConfirmDialog then closes the dialog; cancel only closes it.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/**
 * Tells the user that the coins can't pay a greeting and offers the top-up screen.
 */
public class AccostNoteDialog extends ConfirmDialog {

    public AccostNoteDialog(Context context) {
        super(context, "金币不足");
        setShowHint("打招呼需要金币，充值后再来打招呼吧");
        setOkText("去充值");
        setOnSureListener(() -> context.startActivity(new Intent(context, TopUpMoneyActivity.class)));
    }
}
