/*
 * Opens the system notification settings page for this app.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class NotificationUtils {

    /** Opens the system's notification settings for this app. */
    public static void openPermissionSetting(Context context) {
        // EXTRA_APP_PACKAGE tells the settings page which app to show.
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
    }
}
