/*
 * Returns the shared plain layout and sets a fixed title; no settings are read or written here.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The call charge settings screen.
 */
public class ChargeSettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("收费设置");
    }
}
