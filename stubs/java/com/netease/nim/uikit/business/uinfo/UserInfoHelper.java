package com.netease.nim.uikit.business.uinfo;

import android.util.Log;

/**
 * Stand-in for NIM UIKit's UserInfoHelper: there is no user-info service here, so an account's
 * display name is the account itself.
 */
public final class UserInfoHelper {

    public static String getUserDisplayName(String account) {
        Log.i("UserInfoHelper", "getUserDisplayName account=" + account);
        return account;
    }
}
