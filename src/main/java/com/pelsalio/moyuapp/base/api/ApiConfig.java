package com.pelsalio.moyuapp.base.api;

/**
 * Settings from the server's app config.
 */
public class ApiConfig {

    /** How many minutes chat messages are kept; 0 keeps them. */
    public static int clearMsgMinutes;
}
