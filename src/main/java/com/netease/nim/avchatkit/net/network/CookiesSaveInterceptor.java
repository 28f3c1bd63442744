/*
 * After each response comes back, keeps the name=value part of every Set-Cookie header in a shared
 * map keyed by cookie name, so a newer cookie replaces an older one of the same name.
 */
package com.netease.nim.avchatkit.net.network;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies that the server sets (name to "name=value"), for CookieReadInterceptor to send
 * back.
 */
public class CookiesSaveInterceptor implements Interceptor {

    static final Map<String, String> COOKIES = new LinkedHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        for (String header : response.headers("Set-Cookie")) {
            // Drops the attributes: "sid=abc; Path=/" keeps "sid=abc", stored under "sid".
            String cookie = header.split(";", 2)[0];
            synchronized (COOKIES) {
                COOKIES.put(cookie.split("=", 2)[0], cookie);
            }
        }
        return response;
    }
}
