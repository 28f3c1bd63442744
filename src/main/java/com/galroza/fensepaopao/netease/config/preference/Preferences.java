/*
 * Saves the account and the token in a private preferences file named "nim", separate from the
 * app's "share_data" file, through the Application instance kept by MyApplication.
 */
package com.galroza.fensepaopao.netease.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.galroza.fensepaopao.common.MyApplication;

/**
 * 云信账号和 token 的本地存储
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        // MyApplication.myApplication is set in its onCreate, so these methods must not run before
        // that.
        return MyApplication.myApplication.getSharedPreferences("nim", Context.MODE_PRIVATE);
    }
}
