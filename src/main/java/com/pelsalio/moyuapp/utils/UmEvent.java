package com.pelsalio.moyuapp.utils;

import android.util.Log;

/**
 * Usage events for the analytics service, which is not joined here: they are written to the log.
 */
public class UmEvent {

    public static void onEventObject(String eventId, String name, String value) {
        Log.d("UmEvent", eventId + " " + name + " " + value);
    }
}
