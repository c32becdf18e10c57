/*
 * Callbacks for a permission request's outcome, which PersissionUtils calls in pairs.
 */
package com.pelsalio.moyuapp.utils;

/**
 * How a permission request ended: onFinish once all are granted, onDeny and onClose otherwise.
 */
public interface PermissionInter {
    void onGuarantee();

    void onClose();

    void onFinish();

    void onDeny();
}
