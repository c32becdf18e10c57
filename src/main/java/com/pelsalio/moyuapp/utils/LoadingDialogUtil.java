/*
 * Keeps at most one loading dialog, built from dialog_loading with a hint text. Showing a new one
 * closes the previous one first, and closeCallMsgDialog closes the same dialog.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;

/**
 * One loading dialog at a time, with its message.
 */
public class LoadingDialogUtil {

    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();
    /**
     * The dialog on screen, or null once closed.
     */
    private Dialog loadingDialog;

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context) {
        showLoadingDialog(context, "加载中");
    }

    public void showLoadingDialog(Context context, String msg) {
        // Any dialog still shown is closed first, so only one exists at a time.
        closeLoadingDialog();
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // Not cancelable, so back presses and outside taps leave it up until closeLoadingDialog.
        loadingDialog.setCancelable(false);
        ((TextView) loadingDialog.findViewById(R.id.tv_hint)).setText(msg);
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when it was not showing, so the next show always builds a fresh dialog.
        loadingDialog = null;
    }

    public void closeCallMsgDialog() {
        closeLoadingDialog();
    }
}
