/*
 * Saves and reads string values in the app's default SharedPreferences. Both methods return a
 * neutral result instead of throwing: persistString gives false and getString gives null when the
 * context is null or the preferences call throws.
 */
package com.netease.nim.avchatkit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {


    /** 是否开启美颜 */
    public static final String KEY_FACEUNITY_ISON = "faceunity_ison";

    // String
    static public boolean persistString(Context context, String key, String value) {
        // A null context cannot reach any preferences, so nothing is written and the caller sees
        // the same false as a failed commit.
        if (context == null )
            return false;
        boolean flag;
        SharedPreferences sharedpreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        try {

            // commit() reports whether the value reached the disk; a thrown exception gives false.
            flag = sharedpreferences.edit().putString(key, value).commit();
        } catch (Exception localException) {
            flag = false;
        }
        return flag;
    }
    static public String getString(Context context, String key) {
        if (context == null)
            return null;

        String value;
        SharedPreferences sharedpreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        try {
            // A key that was never stored also yields null, so callers cannot tell a missing value
            // from a null context or a failed read.
            value = sharedpreferences.getString(key, null);
        } catch (Exception localException) {
            value = null;
        }
        return value;
    }



}
