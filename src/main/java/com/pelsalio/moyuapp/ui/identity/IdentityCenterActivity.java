/*
 * Returns the shared plain layout to BaseActivity and sets a fixed title in init; the screen does
 * nothing else.
 */
package com.pelsalio.moyuapp.ui.identity;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The identity verification screen.
 */
public class IdentityCenterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("实名认证");
    }
}
