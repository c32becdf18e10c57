/*
 * Handler bound to the main looper, so its callback runs on the UI thread whichever thread posts.
 */
package com.pelsalio.moyuapp.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler whose messages go to the given callback.
 */
public class MainHandler extends Handler {

    public MainHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
