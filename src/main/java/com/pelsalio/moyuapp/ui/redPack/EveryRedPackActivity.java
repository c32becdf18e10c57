/*
 * Opens a screen with the plain layout and a fixed title. toActivity starts it from the
 * application context, which needs FLAG_ACTIVITY_NEW_TASK because no calling activity supplies a
 * task.
 */
package com.pelsalio.moyuapp.ui.redPack;

import android.content.Intent;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The daily rewards screen.
 */
public class EveryRedPackActivity extends BaseActivity {

    public static void toActivity() {
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), EveryRedPackActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("每日福利");
    }
}
