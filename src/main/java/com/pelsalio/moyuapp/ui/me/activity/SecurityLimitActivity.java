/*
 * Shows a fixed title over the shared plain layout; this code has no mode switching or other
 * logic.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The youth mode screen.
 */
public class SecurityLimitActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("青少年模式");
    }
}
