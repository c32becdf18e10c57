/*
 * Balance prompt that wires the dialog_confirm layout directly instead of going through
 * ConfirmDialog. Cancel only dismisses; OK dismisses and then starts TopUpMoneyActivity. Back-key
 * behaviour keeps the Dialog defaults.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/**
 * Tells the user that the balance is short and offers the top-up screen.
 */
public class PayDialog extends Dialog {

    public PayDialog(Activity activity, int type) {
        super(activity);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText("余额不足");
        ((TextView) findViewById(R.id.tv_hint)).setText("您的金币余额不足，请先充值");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("去充值");
        ok.setOnClickListener(v -> {
            // Dismissed before the launch, so the prompt is gone when the user comes back from
            // topping up.
            dismiss();
            activity.startActivity(new Intent(activity, TopUpMoneyActivity.class));
        });
    }
}
