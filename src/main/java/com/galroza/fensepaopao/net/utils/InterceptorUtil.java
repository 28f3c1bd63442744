package com.galroza.fensepaopao.net.utils;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {

    /**
     * @return HttpLoggingInterceptor
     */
    public static HttpLoggingInterceptor LogInterceptor() {

        // HEADERS level logs the request line and headers with the Authorization value redacted,
        // never bodies (passwords, codes, tokens in answers), and ignores MainUtil's isPrintLog
        // switch.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                //网络请求日志
                Log.w(MainUtil.logger, "log: " + message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.HEADERS);
        interceptor.redactHeader("Authorization");
        return interceptor;
    }

}
