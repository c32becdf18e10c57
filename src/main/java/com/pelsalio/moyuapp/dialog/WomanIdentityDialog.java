/*
 * Host verification prompt. OK starts IdentityCenterActivity from the given activity and the
 * dialog then closes; cancel only closes it.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;

/**
 * Asks a woman to verify herself as a host.
 */
public class WomanIdentityDialog extends ConfirmDialog {

    public WomanIdentityDialog(FragmentActivity activity) {
        super(activity, "主播认证");
        setShowHint("完成认证即可成为主播");
        setOkText("去认证");
        setOnSureListener(() -> activity.startActivity(new Intent(activity, IdentityCenterActivity.class)));
    }
}
