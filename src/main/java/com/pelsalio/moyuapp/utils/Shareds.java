/*
 * Keeps session data in one private SharedPreferences file, reopened through the application on
 * every access. setLogin writes the tokens and the IM account, then the user info as Gson JSON.
 * Until a login is stored, the getters return empty strings, null user info and a user id of 0.
 * clear wipes the whole file, including values saved through putString, and empties MsgHelper's
 * unread list.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.login.LoginBean;

/**
 * The signed-in session: tokens, the IM account, the user's info, and a general string store.
 */
public class Shareds {

    private static Shareds instance;

    /**
     * Synchronized so two threads that start at the same time still share one instance.
     */
    public static synchronized Shareds getInstance() {
        if (instance == null) {
            instance = new Shareds();
        }
        return instance;
    }

    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("shareds", Context.MODE_PRIVATE);
    }

    /** Stores a new sign-in: its tokens, IM account and the user's info. */
    public void setLogin(LoginBean bean) {
        sp().edit().putString("token", bean.getToken())
                .putString("im_token", bean.getIm_token())
                .putString("im_account", bean.getIm_account())
                .apply();
        setMyInfo(bean.getUser_info());
    }

    public String getToken() {
        return sp().getString("token", "");
    }

    public String getIm_Token() {
        return sp().getString("im_token", "");
    }

    public String getImAccount() {
        return sp().getString("im_account", "");
    }

    public void setMyInfo(LoginBean.UserInfoBean info) {
        sp().edit().putString("my_info", new Gson().toJson(info)).apply();
    }

    public LoginBean.UserInfoBean getMyInfo() {
        // With nothing stored, fromJson on null returns null.
        return new Gson().fromJson(sp().getString("my_info", null), LoginBean.UserInfoBean.class);
    }

    public int getUserId() {
        LoginBean.UserInfoBean info = getMyInfo();
        // 0 stands for no stored user info.
        return info == null ? 0 : info.getUser_id();
    }

    /** "close" when the user turned notifications off. */
    public String getNotiAccount() {
        return sp().getString("noti_account", "");
    }

    public void setNotiAccount(String value) {
        sp().edit().putString("noti_account", value).apply();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** Signs out: the session and the unread conversations it saw are forgotten. */
    public void clear() {
        // Removes every key, not only the session ones.
        sp().edit().clear().apply();
        // Cleared in place, so any holder of the current list sees it empty too.
        MsgHelper.mList.clear();
    }
}
