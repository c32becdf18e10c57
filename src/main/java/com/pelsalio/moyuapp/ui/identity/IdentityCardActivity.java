/*
 * Hands BaseActivity the shared plain layout id and sets a fixed title; no other behaviour is
 * defined here.
 */
package com.pelsalio.moyuapp.ui.identity;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The ID card verification screen.
 */
public class IdentityCardActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("身份证认证");
    }
}
