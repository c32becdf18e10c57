/*
 * Holds one tab tag as given, which handlers compare with their own to decide which tab reacts.
 */
package com.pelsalio.moyuapp.event;

/**
 * A bottom tab tapped again at once; the tag names the tab.
 */
public class FastClickEvent {

    private final String tag;

    public FastClickEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
