/*
 * Single-button HintDialog whose title and body come straight from DialogVideoCallDetailBean, with
 * no formatting here.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;

import com.pelsalio.moyuapp.bean.guide.DialogVideoCallDetailBean;

/**
 * The server's video-call guide: its title and text.
 */
public class GuideVideoCallDialog extends HintDialog {

    public GuideVideoCallDialog(Activity activity, DialogVideoCallDetailBean bean) {
        super(activity, bean.getTitle());
        setShowHint(bean.getContent());
    }
}
