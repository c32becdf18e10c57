/*
 * Handles update checks, but only a type 2 check gives any feedback: a toast carrying the
 * installed version name. Every other type does nothing.
 */
package com.pelsalio.moyuapp.update;

import android.content.Context;

import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;

/**
 * Update checks: type 1 at start, quietly; type 2 when the user asks. No newer version is
 * published to this build, so a check finds the installed one current.
 */
public class AppUpdater {

    public static void updateDiy(Context context, int type) {
        if (type == 2) {
            ToastUtil.showToast("当前已是最新版本 " + Utils.getVerName(context));
        }
    }
}
