/*
 * Single-method callback with no arguments, so a lambda can supply what runs on finish.
 */
package com.pelsalio.moyuapp.listener;

public interface FinishCallback {
    void onFinish();
}
