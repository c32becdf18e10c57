/*
 * Forced sign-out notice built on the dialog_confirm layout without ConfirmDialog. Back cannot
 * dismiss it and its cancel button is hidden. The only button dismisses it, clears Shareds storage
 * and opens LoginActivity as the root of a fresh task.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.utils.Shareds;

/**
 * Tells the user that the session has ended; its button clears the session and opens sign-in.
 */
public class KickedOfflineDialog extends Dialog {

    public KickedOfflineDialog(Activity activity, int type) {
        super(activity);
        setContentView(R.layout.dialog_confirm);
        // Without this, the back key would close the notice and leave the user on screens whose
        // session has ended.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_title)).setText("下线通知");
        ((TextView) findViewById(R.id.tv_hint)).setText("登录状态已失效，请重新登录");
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("重新登录");
        ok.setOnClickListener(v -> {
            dismiss();
            Shareds.getInstance().clear();
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back from
            // LoginActivity cannot return to signed-in screens.
            activity.startActivity(new Intent(activity, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }
}
