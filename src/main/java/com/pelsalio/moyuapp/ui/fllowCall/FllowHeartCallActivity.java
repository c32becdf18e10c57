/*
 * Plain screen whose title depends on the call_type extra: CALL_TYPE_VIDEO (1) picks the video
 * title, anything else, including a missing extra read as 0, the voice one.
 */
package com.pelsalio.moyuapp.ui.fllowCall;

import android.content.Intent;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.session.AppConstants;

/**
 * The heart-call screen, for a voice (0) or video (1) call with whoever answers.
 */
public class FllowHeartCallActivity extends BaseActivity {

    public static void toActivity(int callType, boolean fromCall) {
        // The new-task flag is needed because the start comes from the application context, not an
        // activity.
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), FllowHeartCallActivity.class)
                .putExtra("call_type", callType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle(getIntent().getIntExtra("call_type", 0) == AppConstants.CALL_TYPE_VIDEO ? "视频随心聊" : "语音随心聊");
    }
}
