/*
 * Holds one shared flag, needUpdate, which starts false.
 */
package com.pelsalio.moyuapp.utils;

/**
 * Vendor push: needUpdate is set when the vendor's push service asks to be updated. No vendor push
 * is joined in this build.
 */
public class RongPushReceiver {

    public static boolean needUpdate;
}
