/*
 * Formats the current date in the device's default time zone; the Locale only fixes the formatting
 * rules.
 */
package com.pelsalio.moyuapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /** Today, as yyyy-MM-dd. */
    public static String formatTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
