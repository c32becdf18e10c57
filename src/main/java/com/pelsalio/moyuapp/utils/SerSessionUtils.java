/*
 * Opens ChatActivity on the customer service account from the application context.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Intent;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;

public class SerSessionUtils {

    /** The customer service's IM account. */
    public static final String SERVICE_ACCOUNT = "10000";

    /** Opens the chat with customer service. */
    public static void startServiceSeeeion() {
        // The new-task flag is needed because the application context supplies no task.
        MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), ChatActivity.class)
                .putExtra("im_account", SERVICE_ACCOUNT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
