package com.pelsalio.moyuapp.event;

/**
 * A call ended and can be rated.
 */
public class CallEvaluateEvent {
}
