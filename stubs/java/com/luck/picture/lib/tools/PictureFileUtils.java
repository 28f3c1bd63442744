package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for PictureSelector 2.x's PictureFileUtils: removes the copies the picker made.
 */
public final class PictureFileUtils {

    /** The cache folder holding the picked files of a mime type (PictureMimeType). */
    public static File getCacheDir(Context context, int mimeType) {
        return new File(context.getCacheDir(), "picture_selector/" + mimeType);
    }

    public static void deleteCacheDirFile(Context context, int mimeType) {
        File[] files = getCacheDir(context, mimeType).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
