/*
 * Records the running Application in a static field on creation and lazily builds one shared
 * OkHttpClient. The client applies the same 60-second connect, read and write timeouts, plus
 * logging, cookie-read and cookie-save interceptors. Callers get it through initOKHttp, which
 * builds it on the first call and returns that same instance afterwards.
 */
package com.netease.nim.avchatkit.common;

import android.app.Application;

import com.netease.nim.avchatkit.net.network.CookieReadInterceptor;
import com.netease.nim.avchatkit.net.network.CookiesSaveInterceptor;
import com.netease.nim.avchatkit.net.utils.InterceptorUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class MyApplication extends Application {
    public static MyApplication myApplication;
    private static OkHttpClient mOkHttpClient;
    public static final int TIMEOUT = 60;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only here, so myApplication stays null until the platform has called onCreate.
        myApplication=this;

    }

    public static OkHttpClient initOKHttp() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.LogInterceptor())//添加log拦截器
                    .addInterceptor(new CookieReadInterceptor()) //添加读取cookie拦截器
                    .addInterceptor(new CookiesSaveInterceptor())//添加保存cookie拦截器
                    .build();
        }
        return mOkHttpClient;
    }
}
