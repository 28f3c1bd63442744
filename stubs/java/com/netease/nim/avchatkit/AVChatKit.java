package com.netease.nim.avchatkit;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for NIM AVChatKit's AVChatKit: there is no call service here, so it logs the call it
 * was asked to make.
 */
public final class AVChatKit {

    public static void outgoingCall(Context context, String account, String displayName, int callType,
                                    int source, String isZhubo) {
        Log.i("AVChatKit", "outgoingCall account=" + account + " name=" + displayName + " type=" + callType
                + " source=" + source + " isZhubo=" + isZhubo);
    }
}
