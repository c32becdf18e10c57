package com.pelsalio.moyuapp.utils;

import android.os.SystemClock;

/**
 * Throttles taps with one timestamp shared across the whole app.
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /** True when the tap may go on: no other tap was let through in the last 500 ms. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        // For example, a tap let through at 1000 ms blocks taps until 1499, and a tap at 1500
        // passes and restarts the window. Blocked taps do not move the timestamp.
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
