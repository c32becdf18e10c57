/*
 * Plain screen with only a title, started from the application context; FLAG_ACTIVITY_NEW_TASK is
 * added because that context is not an activity.
 */
package com.pelsalio.moyuapp.ui.evaluate.activity;

import android.content.Intent;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The call rating screen.
 */
public class CallEvaluateActivity extends BaseActivity {

    public static void toActivity() {
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), CallEvaluateActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("通话评价");
    }
}
