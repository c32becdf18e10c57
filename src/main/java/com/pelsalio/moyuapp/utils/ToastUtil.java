/*
 * Shows a short toast through the application context, so it needs no Activity; null or empty text
 * shows nothing.
 */
package com.pelsalio.moyuapp.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.pelsalio.moyuapp.MyApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
