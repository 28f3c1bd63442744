/*
 * Joins every stored cookie with "; " into one Cookie header on each outgoing request, reading the
 * shared map under its lock. When nothing is stored, the request is sent unchanged.
 */
package com.netease.nim.avchatkit.net.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends back the cookies that CookiesSaveInterceptor kept.
 */
public class CookieReadInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        String cookies;
        synchronized (CookiesSaveInterceptor.COOKIES) {
            cookies = TextUtils.join("; ", CookiesSaveInterceptor.COOKIES.values());
        }
        Request request = chain.request();
        if (!cookies.isEmpty()) {
            request = request.newBuilder().header("Cookie", cookies).build();
        }
        return chain.proceed(request);
    }
}
