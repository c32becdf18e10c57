/*
 * A shared instance whose stop does nothing, so callers can call it at any time.
 */
package com.pelsalio.moyuapp.utils;

/**
 * Voice-clip playback. Screens stop it when they change what they show; this build joins no
 * player, so there is nothing playing to stop.
 */
public class AudioUtil {

    private static final AudioUtil INSTANCE = new AudioUtil();

    public static AudioUtil getInstance() {
        return INSTANCE;
    }

    public void stop() {
    }
}
