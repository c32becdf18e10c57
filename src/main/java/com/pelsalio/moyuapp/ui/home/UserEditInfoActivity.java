/*
 * Shows a titled screen on the shared plain layout, with no other content; callers open it through
 * toActivity.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The profile editing screen.
 */
public class UserEditInfoActivity extends BaseActivity {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, unlike BindOtherAccountActivity.toActivity, so the
     * context passed should be an activity.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UserEditInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("编辑资料");
    }
}
