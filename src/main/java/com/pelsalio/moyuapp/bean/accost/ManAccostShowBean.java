/*
 * Immutable carrier of one remind flag, fixed at construction.
 */
package com.pelsalio.moyuapp.bean.accost;

/**
 * Whether the user asked not to be shown the greeting list again.
 */
public class ManAccostShowBean {

    /**
     * Final, so a changed choice needs a new instance.
     */
    private final boolean remind;

    public ManAccostShowBean(boolean remind) {
        this.remind = remind;
    }

    public boolean isRemind() {
        return remind;
    }
}
