/*
 * Single-button HintDialog whose body is the tip string passed in, shown as given.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;

/**
 * No one to match with now: the server's tip.
 */
public class FastMatchNoteDialog extends HintDialog {

    public FastMatchNoteDialog(Activity activity, int callType, String tip) {
        super(activity, "温馨提示");
        setShowHint(tip);
    }
}
