/*
 * Sets up a ConfirmDialog for one MaleOnline: his nickname goes into the hint, and confirming
 * opens UserDetailNewActivity for his user id.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.pelsalio.moyuapp.bean.message.MaleOnline;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;

/**
 * A man just came online: OK opens his page.
 */
public class MaleOnlineDialog extends ConfirmDialog {

    public MaleOnlineDialog(Context context, MaleOnline male) {
        super(context, "上线提醒");
        setShowHint(male.getNick_name() + " 刚刚上线了");
        setOkText("去看看");
        // The user id is read from male when OK is pressed, not when the dialog is built.
        setOnSureListener(() -> UserDetailNewActivity.toActivity(context, male.getUser_id()));
    }
}
