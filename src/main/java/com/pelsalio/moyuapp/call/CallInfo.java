/*
 * Process-wide static fields shared by all readers and writers without locking. A new process
 * starts them at 0 and false.
 */
package com.pelsalio.moyuapp.call;

/**
 * The last call the host ended: whom to call back, how (0 voice, 1 video), and whether a call
 * back is still to be offered.
 */
public class CallInfo {

    public static int hostUserId;
    public static int callType;
    public static boolean callBackPending;
}
