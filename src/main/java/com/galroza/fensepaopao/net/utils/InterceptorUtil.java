package com.galroza.fensepaopao.net.utils;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {

    /**
     * @return HttpLoggingInterceptor
     */
    public static HttpLoggingInterceptor LogInterceptor() {

        // BODY level logs headers and full bodies, including Authorization values and uploads, and
        // ignores MainUtil's isPrintLog switch.
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                //网络请求日志
                Log.w(MainUtil.logger, "log: " + message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

}
