/*
 * Single-method callback with no arguments, so a lambda can supply what runs on dismiss.
 */
package com.pelsalio.moyuapp.listener;

public interface DialogDismissListener {
    void onDismiss();
}
