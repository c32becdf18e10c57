/*
 * Shows the plain layout titled 打招呼设置; init sets only the title, so the screen has no controls.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The greeting settings screen.
 */
public class SayHelloSettingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("打招呼设置");
    }
}
