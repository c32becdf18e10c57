package com.pelsalio.moyuapp.event;

/**
 * The user's info changed on the server: load it again.
 */
public class GetUserInfoEvent {
}
