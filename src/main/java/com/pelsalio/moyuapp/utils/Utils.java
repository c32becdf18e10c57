/*
 * Reads the app's own versionName and hashes strings with MD5.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    /**
     * Returns an empty string if the package manager cannot find this app's own package.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The lower-case hex MD5 of the string's UTF-8 bytes. */
    public static String md5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes and %032x pads them back, so the result is
            // always 32 hex characters; a hash starting with byte 0x0a still begins "0a".
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
