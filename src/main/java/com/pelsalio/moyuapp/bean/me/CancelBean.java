/*
 * Parsed answer with one int result, which stays 0 when absent.
 */
package com.pelsalio.moyuapp.bean.me;

/**
 * Whether the close-account request was withdrawn: result 1.
 */
public class CancelBean {

    private int result;

    public int getResult() {
        return result;
    }
}
