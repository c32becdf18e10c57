/*
 * Passes the list of picked images to the avatar handler; the list is kept by reference, not
 * copied.
 */
package com.pelsalio.moyuapp.event;

import java.util.List;

/**
 * Images the user picked for the avatar, to compress and upload.
 */
public class CompressHeadEvent {

    private final List<String> images;

    public CompressHeadEvent(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }
}
