/*
 * Immutable record pairing a user id with a time, both fixed at construction.
 */
package com.pelsalio.moyuapp.bean.guide;

/**
 * When the video-call guide was last shown, and to whom.
 */
public class GuideCacheBean {

    private final int userId;
    private final long time;

    public GuideCacheBean(int userId, long time) {
        this.userId = userId;
        this.time = time;
    }

    public int getUserId() {
        return userId;
    }

    public long getTime() {
        return time;
    }
}
