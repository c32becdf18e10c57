/*
 * Makes the status bar see-through and lets content draw beneath it.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class StatusBarUtils {

    /** Lays the screen out under a transparent status bar with dark icons. */
    public static void setWindowStatusFullWithBlackFont(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This call replaces every other UI flag on the decor view; LAYOUT_STABLE keeps the insets
        // fixed, and LIGHT_STATUS_BAR turns the icons dark.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
