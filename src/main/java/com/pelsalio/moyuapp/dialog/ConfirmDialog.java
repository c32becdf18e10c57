/*
 * Base for most dialogs here. The constructor inflates dialog_confirm, sets the title and wires
 * both buttons; subclasses then set the hint, labels and listeners. Each button runs its listener
 * first and then dismisses, so a listener can start an activity or post an event before the dialog
 * goes. A null listener just closes the dialog. The setters write straight to the views and
 * fields, so they work before or after show.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.listener.DialogDismissListener;

/**
 * A question with a cancel and an OK button; either closes it after its listener.
 */
public class ConfirmDialog extends Dialog {

    public interface OnSureListener {
        void onClickOk();
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    private OnSureListener sureListener;
    private OnCancelClickListener cancelListener;

    public ConfirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (sureListener != null) sureListener.onClickOk();
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick();
            dismiss();
        });
    }

    public void setShowHint(String hint) {
        ((TextView) findViewById(R.id.tv_hint)).setText(hint);
    }

    public void setOkText(String text) {
        ((TextView) findViewById(R.id.tv_ok)).setText(text);
    }

    public void setCancelText(String text) {
        ((TextView) findViewById(R.id.tv_cancel)).setText(text);
    }

    public void setOnSureListener(OnSureListener listener) {
        sureListener = listener;
    }

    /**
     * Overloads Dialog.setOnCancelListener by parameter type. This one serves only the cancel
     * button, so cancelling with the back key never calls it.
     */
    public void setOnCancelListener(OnCancelClickListener listener) {
        cancelListener = listener;
    }

    /** Told when the dialog closes, however it closes. */
    public void setCloseListener(DialogDismissListener listener) {
        // Replaces any earlier dismiss listener. On a button click, the button's own listener runs
        // first, because dismiss comes after it.
        setOnDismissListener(d -> listener.onDismiss());
    }
}
