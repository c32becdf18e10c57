/*
 * Read-only message data: nothing here sets its fields, and being Serializable it can travel
 * inside an Intent or Bundle between screens.
 */
package com.pelsalio.moyuapp.eventbean;

import java.io.Serializable;

/**
 * One greeting message: its type (text, image, voice or video), its text or media URL, and a
 * voice clip's length in seconds.
 */
public class ChatAutoBean implements Serializable {

    private String msg_type;
    private String content;
    private int duration;

    public String getMsg_type() {
        return msg_type;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }
}
