package com.pelsalio.moyuapp.event;

/**
 * The user's tasks changed.
 */
public class TaskRefreshEvent {
}
