/*
 * Reads and writes strings in the private "share_data" preferences file. Writes use apply, so
 * later reads see them at once while they are saved to disk in the background.
 */
package com.galroza.fensepaopao.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (token, is_zhubo, phone, city) in one preferences file.
 */
public class SharePreferencesUtils {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void deleteKeyData(Context context, String key) {
        get(context).edit().remove(key).apply();
    }

    /**
     * Removes every key in the file, not only the token.
     */
    public static void deleteData(Context context) {
        get(context).edit().clear().apply();
    }
}
