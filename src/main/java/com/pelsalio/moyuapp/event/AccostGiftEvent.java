/*
 * Carries a sent greeting gift's URL, its type and the screen location it starts from, from
 * whoever sends the gift to whoever plays it.
 */
package com.pelsalio.moyuapp.event;

/**
 * A greeting's gift was sent: type 1 plays its animation toward the screen location it came from.
 */
public class AccostGiftEvent {

    private final String giftUrl;
    private final int type;
    /**
     * The array is kept and returned by reference, so a later change to it by the sender shows
     * through getLocation.
     */
    private final int[] location;

    public AccostGiftEvent(String giftUrl, int type, int[] location) {
        this.giftUrl = giftUrl;
        this.type = type;
        this.location = location;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getType() {
        return type;
    }

    public int[] getLocation() {
        return location;
    }
}
