package com.pelsalio.moyuapp.event;

/**
 * The session ended elsewhere.
 */
public class LoginOutEvent {
}
