/*
 * Sends the badge broadcast with the count, this package and the class of its launch activity.
 * Launchers that ignore the broadcast show nothing.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the app's launcher icon, for launchers that take the badge broadcast.
 */
public class AppShortCutUtil {

    public static void setCount(int count, Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch activity there is no class name to put in the broadcast, so nothing is
        // sent.
        if (launch == null || launch.getComponent() == null) return;
        context.sendBroadcast(new Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", count)
                .putExtra("badge_count_package_name", context.getPackageName())
                .putExtra("badge_count_class_name", launch.getComponent().getClassName()));
    }
}
