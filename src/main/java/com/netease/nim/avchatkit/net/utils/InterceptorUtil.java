package com.netease.nim.avchatkit.net.utils;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {
    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                Log.w(MainUtil.logger, "log: " + message);
            }
        };
        HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor(logger);
        // HEADERS level logs the request line and headers of every call with the Authorization
        // value redacted, never bodies, at warning level under MainUtil.logger.
        mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        mLoggingInterceptor.redactHeader("Authorization");
        return mLoggingInterceptor;
    }
}
