/*
 * Immutable EventBus payload pairing a text with the tag that subscribers match on.
 */
package com.pelsalio.moyuapp.bean.base;

/**
 * An EventBus message; subscribers tell messages apart by their tag.
 */
public class MessageEventBus {

    private final String message;
    /**
     * Either field may be null; the constructor stores what it gets without checks.
     */
    private final String tag;

    public MessageEventBus(String message, String tag) {
        this.message = message;
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }
}
