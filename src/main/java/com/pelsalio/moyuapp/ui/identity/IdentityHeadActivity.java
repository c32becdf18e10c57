/*
 * A plain titled screen on the shared layout, with a static helper to open it.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

/**
 * The real-person avatar verification screen.
 */
public class IdentityHeadActivity extends BaseActivity {

    /**
     * Starts the screen from the caller's context with no flags or extras, so no data is carried
     * into it.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, IdentityHeadActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("真人头像认证");
    }
}
