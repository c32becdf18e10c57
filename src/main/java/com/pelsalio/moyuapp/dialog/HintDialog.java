/*
 * Reuses ConfirmDialog's layout with OK hidden, so the relabeled cancel button is the only button
 * left. It still runs any cancel listener before closing.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;

import com.pelsalio.moyuapp.R;

/**
 * A message with one button that closes it.
 */
public class HintDialog extends ConfirmDialog {

    public HintDialog(Context context, String title) {
        super(context, title);
        findViewById(R.id.tv_ok).setVisibility(View.GONE);
        setCancelText("知道了");
    }

    public void setCancalText(String text) {
        setCancelText(text);
    }
}
