/*
 * Plain screen with only a title, started from the application context, which is why
 * FLAG_ACTIVITY_NEW_TASK is added: that context is not an activity.
 */
package com.pelsalio.moyuapp.ui.account.activity;

import android.content.Intent;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The account screen.
 */
public class MyNewAccountActivity extends BaseActivity {

    public static void toActivity() {
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), MyNewAccountActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("我的账户");
    }
}
