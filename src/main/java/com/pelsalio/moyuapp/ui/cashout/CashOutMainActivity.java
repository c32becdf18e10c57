/*
 * Plain titled screen on the shared activity_plain layout; it has no static starter, so callers
 * build their own intent.
 */
package com.pelsalio.moyuapp.ui.cashout;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The cash-back screen.
 */
public class CashOutMainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("我的返现");
    }
}
