package com.netease.nimlib.sdk;

import android.util.Log;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

/**
 * Stand-in for the NetEase IM SDK's NIMClient: hands out services that log what they are asked.
 */
public final class NIMClient {

    private static final AuthService AUTH_SERVICE = new AuthService() {
        @Override
        public void logout() {
            Log.i("AuthService", "logout");
        }
    };

    /** There is no anti-spam word list here: every text passes unchanged (operator 0). */
    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
            Log.i("MsgService", "checkLocalAntiSpam content=" + content);
            return new LocalAntiSpamResult(0, content);
        }
    };

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH_SERVICE;
        }
        if (clazz == MsgService.class) {
            return (T) MSG_SERVICE;
        }
        throw new IllegalArgumentException("no stand-in for " + clazz.getName());
    }
}
