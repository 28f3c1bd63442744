package com.netease.nim.uikit.api;

import android.content.Context;
import android.util.Log;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for NIM UIKit's NimUIKit: there is no IM service here, so it logs what it was asked.
 */
public final class NimUIKit {

    private static final String TAG = "NimUIKit";

    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor) {
        Log.i(TAG, "startChatting account=" + account + " type=" + sessionType);
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }
}
