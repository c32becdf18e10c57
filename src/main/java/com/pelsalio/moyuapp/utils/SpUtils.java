/*
 * Wraps the private "sp_utils" preferences file of the application context. The static methods
 * read and write single keys, and the INSTANCE methods store the agreement bean as Gson JSON under
 * "agreement" through the same put and getString.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;

/**
 * App settings that stay across sign-ins.
 */
public class SpUtils {

    public static final SpUtils INSTANCE = new SpUtils();

    /**
     * Looked up on every call from the application context, so no Activity is needed.
     */
    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    /**
     * Only Integer and Boolean keep their type; anything else goes through String.valueOf, so 5L
     * is stored as "5" and must be read back with getString, and null becomes the text "null".
     * apply writes in the background.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void setAgreementBean(AgreementBean bean) {
        put("agreement", new Gson().toJson(bean));
    }

    /**
     * A missing key hands null to Gson, which then returns null.
     */
    public AgreementBean getAgreementBean() {
        return new Gson().fromJson(getString("agreement", null), AgreementBean.class);
    }
}
