package com.pelsalio.moyuapp.event;

/**
 * Show the next pop-up of the startup queue.
 */
public class ShowDialogEvent {

    /** The type is always 1: the queue's next entry. */
    public ShowDialogEvent(int type) {
    }
}
