/*
 * Measures and empties the internal and external cache directories. Both methods walk each tree
 * recursively, and a missing external directory counts as empty.
 */
package com.galroza.fensepaopao.helper;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal, and external when there is one).
 */
public final class CacheDataManager {

    /**
     * The size as text, for example "0.0B", "12.3KB" or "1.2MB".
     */
    public static String getTotalCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB: 12600 bytes gives 12.3,
        // so "12.3KB". Sizes past GB stay in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a directory that cannot be read, and such a directory then
        // counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first so each directory is empty when it is deleted; the
                // cache directories themselves are kept.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
