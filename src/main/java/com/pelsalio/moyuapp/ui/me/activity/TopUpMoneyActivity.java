/*
 * Shows a plain screen titled 充值 whose text says top-up is not supported; it makes no request.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The top-up screen. No payment service is joined, so it takes no payment.
 */
public class TopUpMoneyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // init needs a TextView with id tv_content in this layout.
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("充值");
        ((TextView) findViewById(R.id.tv_content)).setText("暂不支持充值");
    }
}
