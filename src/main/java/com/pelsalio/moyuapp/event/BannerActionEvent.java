/*
 * Holds one action string from a banner page, which handlers match against the actions they know.
 */
package com.pelsalio.moyuapp.event;

/**
 * A banner page asks the app for an action: daily_gift, wish_tree, ...
 */
public class BannerActionEvent {

    private final String action;

    public BannerActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
