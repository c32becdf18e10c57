/*
 * A plain titled screen, opened with optional binding info attached to its intent.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.invitationMan.InvitationBindInfoBean;

/**
 * The bind-inviter screen, with the current binding info when there is one.
 */
public class InvitationManActivity extends BaseActivity {

    public static void toActivity(Context context, InvitationBindInfoBean bean) {
        // The bean goes in as the bind_info extra, so InvitationBindInfoBean must be Parcelable or
        // Serializable for this putExtra call to compile.
        context.startActivity(new Intent(context, InvitationManActivity.class).putExtra("bind_info", bean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setPlainTitle("绑定邀请人");
    }
}
