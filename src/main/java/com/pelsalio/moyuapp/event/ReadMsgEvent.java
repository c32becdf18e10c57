package com.pelsalio.moyuapp.event;

/**
 * Conversations were marked read.
 */
public class ReadMsgEvent {
}
