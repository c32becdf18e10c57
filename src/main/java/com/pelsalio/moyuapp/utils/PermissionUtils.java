/*
 * Requests camera and microphone for video calls, or the microphone alone for voice calls, through
 * RxPermissions. The consumer gets one combined Boolean per request.
 */
package com.pelsalio.moyuapp.utils;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Asks for what a call needs and answers true once all of it is granted.
 */
public class PermissionUtils {

    public static void checkVideoPermission(FragmentActivity activity, Consumer<Boolean> callback) {
        // The two permissions are requested together and answered as a single result.
        new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(callback);
    }

    public static void checkSoundPermission(FragmentActivity activity, Consumer<Boolean> callback) {
        new RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO).subscribe(callback);
    }
}
