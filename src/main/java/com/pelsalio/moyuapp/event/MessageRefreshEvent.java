package com.pelsalio.moyuapp.event;

/**
 * The IM client connected: messages can be read.
 */
public class MessageRefreshEvent {
}
