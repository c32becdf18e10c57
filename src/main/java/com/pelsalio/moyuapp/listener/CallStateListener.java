/*
 * Answer callback for CallManager.checkCallState: true when a call is already in progress.
 */
package com.pelsalio.moyuapp.listener;

public interface CallStateListener {
    void onState(boolean isCalling);
}
