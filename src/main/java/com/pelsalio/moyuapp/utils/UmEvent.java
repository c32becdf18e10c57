/*
 * Holds event ids with their display names and logs each event under the "UmEvent" tag.
 */
package com.pelsalio.moyuapp.utils;

import android.util.Log;

/**
 * Usage events for the analytics service, which is not joined here: they are written to the log.
 */
public class UmEvent {

    public static final String MESSAGE_FRAGMENT_NAME = "消息页";
    public static final String MESSAGE_PLAY_HISTORY = "msg_play_history";
    public static final String MESSAGE_PLAY_HISTORY_NAME = "消息页-切换列表";
    public static final String MESSAGE_RDM_VOICE = "msg_rdm_voice";
    public static final String MESSAGE_RDM_VOICE_NAME = "随机语音";

    /**
     * Writes the three values joined by single spaces; a null argument prints as "null".
     */
    public static void onEventObject(String eventId, String name, String value) {
        Log.d("UmEvent", eventId + " " + name + " " + value);
    }
}
