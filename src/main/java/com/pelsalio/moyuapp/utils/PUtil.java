/*
 * Converts dp to pixels using the application's display density.
 */
package com.pelsalio.moyuapp.utils;

import com.pelsalio.moyuapp.MyApplication;

public class PUtil {

    public static int dip2px(float dp) {
        return ScreenUtils.dip2px(MyApplication.getInstance(), dp);
    }
}
