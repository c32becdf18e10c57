/*
 * On each broadcast it checks the active network and shows a toast when none is connected; a
 * restored connection shows nothing.
 */
package com.pelsalio.moyuapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelsalio.moyuapp.utils.ToastUtil;

/**
 * Tells the user when the device loses its network.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which is treated as
        // lost as well.
        if (network == null || !network.isConnected()) {
            ToastUtil.showToast("网络不可用~");
        }
    }
}
