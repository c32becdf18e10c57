/*
 * Holds the tapped title's page index as given; nothing here checks its range.
 */
package com.pelsalio.moyuapp.event;

/**
 * A message tab title was tapped; the index is its page.
 */
public class RefreshCallListEvent {

    private final int index;

    public RefreshCallListEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
