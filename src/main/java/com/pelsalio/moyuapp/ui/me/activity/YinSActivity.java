/*
 * Shows the plain layout titled 隐私设置; init sets the title and nothing else, so the screen has no
 * controls.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The privacy settings screen.
 */
public class YinSActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("隐私设置");
    }
}
