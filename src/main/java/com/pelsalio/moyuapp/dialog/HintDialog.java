package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;

/**
 * A message with one button that closes it.
 */
public class HintDialog extends Dialog {

    public HintDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_ok).setVisibility(View.GONE);
        TextView close = findViewById(R.id.tv_cancel);
        close.setText("知道了");
        close.setOnClickListener(v -> dismiss());
    }

    public void setShowHint(String hint) {
        ((TextView) findViewById(R.id.tv_hint)).setText(hint);
    }

    public void setCancalText(String text) {
        ((TextView) findViewById(R.id.tv_cancel)).setText(text);
    }
}
