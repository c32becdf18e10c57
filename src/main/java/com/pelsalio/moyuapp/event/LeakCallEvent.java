package com.pelsalio.moyuapp.event;

/**
 * Look for missed calls.
 */
public class LeakCallEvent {
}
