/*
 * Holds one action string naming the screen a task wants; handlers match it against the actions
 * they know.
 */
package com.pelsalio.moyuapp.event;

/**
 * A task asks for its screen: moment, invite, recharge, verify, profile, say_hi, ...
 */
public class TaskActionEvent {

    private final String action;

    public TaskActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
