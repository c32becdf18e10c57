/*
 * Holds the selected tab's tag in a public final field, read directly with no getter.
 */
package com.pelsalio.moyuapp.event;

/**
 * A bottom tab was selected; the tag names it.
 */
public class MainTabEvent {

    public final String tag;

    public MainTabEvent(String tag) {
        this.tag = tag;
    }
}
