/*
 * Measures and empties the internal and external cache folders by walking each tree recursively.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * The app's cache folders: their size and clearing them.
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        // A missing external cache counts as 0 bytes; the sum is formatted as a readable size.
        return Formatter.formatFileSize(context, size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a folder it cannot read, so that folder counts as 0.
        if (children != null) for (File child : children) total += size(child);
        return total;
    }

    /** Deletes what the folder holds and keeps the folder. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Each child is emptied before it is deleted, since File.delete fails on a folder that
            // still holds files.
            delete(child);
            child.delete();
        }
    }
}
