/*
 * A single shared instance whose getIsShown always answers false, so any caller checking for the
 * floating window always finds none.
 */
package com.pelsalio.moyuapp.ui.voice;

/**
 * The floating window a voice call shrinks into. Calls here keep their full screen, so it is
 * never shown.
 */
public class VoiceWindowManager {

    private static final VoiceWindowManager INSTANCE = new VoiceWindowManager();

    public static VoiceWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean getIsShown() {
        return false;
    }
}
