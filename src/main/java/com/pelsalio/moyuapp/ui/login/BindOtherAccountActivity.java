/*
 * A plain titled screen that can be opened from anywhere without a caller context.
 */
package com.pelsalio.moyuapp.ui.login;

import android.content.Intent;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The bound sign-in accounts screen.
 */
public class BindOtherAccountActivity extends BaseActivity {

    /**
     * Starts from the application context, which has no task of its own, so FLAG_ACTIVITY_NEW_TASK
     * is required here.
     */
    public static void toActivity() {
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), BindOtherAccountActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("账号绑定");
    }
}
