/*
 * Shows the matched user from FastMatchManager's CallBean and a calling text chosen by the
 * call_type extra, where a missing extra counts as voice; hang-up sets CallManager idle and closes
 * the screen.
 */
package com.pelsalio.moyuapp.ui.fastMatch;

import android.content.Intent;
import android.widget.TextView;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.session.AppConstants;
import com.pelsalio.moyuapp.session.CallManager;

/**
 * The fast match's call: who was matched, and a hang-up button that ends the call.
 */
public class FastMatchActivity extends BaseActivity {

    public static void toActivity(int callType, boolean fromCall) {
        // Started from the application context, hence the new-task flag; only call_type goes into
        // the intent.
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), FastMatchActivity.class)
                .putExtra("call_type", callType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_name)).setText(FastMatchManager.getInstance().getCallBean().getUser_info().getNick_name());
        ((TextView) findViewById(R.id.tv_state)).setText(getIntent().getIntExtra("call_type", 0) == AppConstants.CALL_TYPE_VIDEO ? "视频速配成功，呼叫中…" : "语音速配成功，呼叫中…");
        findViewById(R.id.tv_hang_up).setOnClickListener(v -> {
            // Only the state is reset; CallManager's callee and type stay as they were.
            CallManager.getInstance().setCallState(CallManager.STATE_IDLE);
            finish();
        });
    }
}
