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
        // BODY level logs headers and full request and response bodies of every call, at warning
        // level under MainUtil.logger.
        mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return mLoggingInterceptor;
    }
}
