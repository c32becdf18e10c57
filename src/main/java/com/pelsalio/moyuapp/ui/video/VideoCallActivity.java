/*
 * Shows the callee's nickname from CallManager under a calling status. On hang-up it resets
 * CallManager to STATE_IDLE, then closes. It shares activity_call with the voice call screen and
 * differs only in the status text.
 */
package com.pelsalio.moyuapp.ui.video;

import android.content.Intent;
import android.widget.TextView;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.session.CallManager;

/**
 * The video call screen: who is called, and a hang-up button that ends the call.
 */
public class VideoCallActivity extends BaseActivity {

    /**
     * Started from the application context, so the new-task flag is required.
     */
    public static void toActivity() {
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), VideoCallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_name)).setText(CallManager.getInstance().getToNick());
        ((TextView) findViewById(R.id.tv_state)).setText("视频通话呼叫中…");
        findViewById(R.id.tv_hang_up).setOnClickListener(v -> {
            // Reset first, so CallManager already reads idle by the time the screen closes.
            CallManager.getInstance().setCallState(CallManager.STATE_IDLE);
            finish();
        });
    }
}
