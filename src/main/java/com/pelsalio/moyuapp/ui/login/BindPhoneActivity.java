/*
 * Sets up the shared plain layout with a fixed title; no input handling or requests are defined
 * here.
 */
package com.pelsalio.moyuapp.ui.login;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The bind-phone screen.
 */
public class BindPhoneActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("绑定手机号");
    }
}
