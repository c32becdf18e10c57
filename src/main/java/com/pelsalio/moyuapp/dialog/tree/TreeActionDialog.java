/*
 * Single-button HintDialog with fixed text about the wish tree event.
 */
package com.pelsalio.moyuapp.dialog.tree;

import android.app.Activity;

import com.pelsalio.moyuapp.dialog.HintDialog;

/**
 * The wish tree event.
 */
public class TreeActionDialog extends HintDialog {

    /**
     * Holds 0 until setFrom is called.
     */
    private int from;

    public TreeActionDialog(Activity activity) {
        super(activity, "许愿树");
        setShowHint("每天浇水，许下心愿，赢取礼物");
    }

    /** Where it was opened from: 1 the home tab. */
    public void setFrom(int from) {
        this.from = from;
    }
}
