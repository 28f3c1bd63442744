/*
 * Application subclass that publishes its instance in the static myApplication field once onCreate
 * runs. initOKHttp lazily builds a single OkHttpClient with 60-second connect, read and write
 * timeouts, header logging and cookie read and save interceptors, then hands the same instance to
 * every later caller.
 */
package com.netease.nim.uikit.common;

import android.app.Application;

import com.netease.nim.avchatkit.net.network.CookieReadInterceptor;
import com.netease.nim.avchatkit.net.network.CookiesSaveInterceptor;
import com.galroza.fensepaopao.net.utils.InterceptorUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class MyApplication extends Application {
    public static MyApplication myApplication;
    private static OkHttpClient mOkHttpClient;
    public static final int TIMEOUT = 60;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
    }

    public static OkHttpClient initOKHttp() {
        // The client is built only on the first call and cached in mOkHttpClient, so callers share
        // its connection pool and interceptors.
        if (mOkHttpClient == null) {
            // OkHttp runs application interceptors in the order they are added: logging first,
            // then cookie reading, then cookie saving.
            mOkHttpClient = new OkHttpClient.Builder().connectTimeout(TIMEOUT, TimeUnit.SECONDS).readTimeout(TIMEOUT, TimeUnit.SECONDS).
                    writeTimeout(TIMEOUT, TimeUnit.SECONDS).addInterceptor(InterceptorUtil.LogInterceptor()).
                    addInterceptor(new CookieReadInterceptor()).addInterceptor(new CookiesSaveInterceptor()).build();
        }
        return mOkHttpClient;
    }
}
