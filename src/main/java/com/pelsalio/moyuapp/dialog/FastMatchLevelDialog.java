/*
 * Single-button HintDialog with fixed text; its only button, labeled by HintDialog, closes it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;

/**
 * Fast matching needs a higher level.
 */
public class FastMatchLevelDialog extends HintDialog {

    public FastMatchLevelDialog(Activity activity, int callType) {
        super(activity, "等级不足");
        setShowHint("等级达到3级后才能使用速配，多多聊天提升等级吧");
    }
}
