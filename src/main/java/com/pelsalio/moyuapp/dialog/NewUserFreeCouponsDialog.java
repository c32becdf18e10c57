/*
 * Single-button HintDialog showing the title and content of DialogNewCallDetailBean as given;
 * closing it records nothing.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import com.pelsalio.moyuapp.bean.guide.DialogNewCallDetailBean;

/**
 * The new user's free call coupons.
 */
public class NewUserFreeCouponsDialog extends HintDialog {

    public NewUserFreeCouponsDialog(Activity activity, DialogNewCallDetailBean bean) {
        super(activity, bean.getTitle());
        setShowHint(bean.getContent());
    }
}
