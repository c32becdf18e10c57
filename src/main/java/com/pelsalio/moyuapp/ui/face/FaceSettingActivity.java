/*
 * Plain titled screen. Its starter adds no new-task flag, so the context passed in should be an
 * activity.
 */
package com.pelsalio.moyuapp.ui.face;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The beauty settings screen.
 */
public class FaceSettingActivity extends BaseActivity {

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, FaceSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("美颜设置");
    }
}
