/*
 * XPopup view that supplies close_security_limit_pop_layout through getImplLayoutId and wires its
 * button in onCreate, once that layout is in place. The button starts SecurityLimitActivity, and
 * nothing here dismisses the pop.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.core.BasePopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.me.activity.SecurityLimitActivity;

/**
 * Youth mode is on: the app stays locked behind this pop; its button opens the youth mode screen.
 */
public class SecurityLimitClosePop extends BasePopupView {

    public SecurityLimitClosePop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.close_security_limit_pop_layout;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tv_ok).setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), SecurityLimitActivity.class)));
    }
}
