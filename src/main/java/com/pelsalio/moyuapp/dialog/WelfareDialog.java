/*
 * Single-button HintDialog with the WelfareBean's title and content, shown exactly as the server
 * gave them.
 */
package com.pelsalio.moyuapp.dialog;

import androidx.fragment.app.FragmentActivity;
import com.pelsalio.moyuapp.bean.home.WelfareBean;

/**
 * Today's welfare.
 */
public class WelfareDialog extends HintDialog {

    public WelfareDialog(FragmentActivity activity, WelfareBean bean) {
        super(activity, bean.getTitle());
        setShowHint(bean.getContent());
    }
}
