/*
 * Creates and caches the API interface. getInstance returns the one shared RetrofitUtil, and
 * initRetrofit builds an OkHttp client and a Retrofit instance only on the first call or when the
 * root URL has changed; otherwise it returns the cached AllApi.
 */
package com.galroza.fensepaopao.net.utils;

import com.galroza.fensepaopao.net.ApiAddress;
import com.galroza.fensepaopao.net.network.AllApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's AllApi. The root is ApiAddress.api, unless the system property "api" points
 * the app at another server; the AllApi is built again when that setting changes.
 */
public class RetrofitUtil {

    private static RetrofitUtil mInstance;
    private AllApi mAllApi;
    private String mBaseUrl;

    public static synchronized RetrofitUtil getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitUtil();
        }
        return mInstance;
    }

    public synchronized AllApi initRetrofit() {
        // The property is read on every call, so setting it takes effect on the next initRetrofit
        // without a restart. Retrofit rejects a root URL whose path does not end in "/".
        String baseUrl = System.getProperty("api", ApiAddress.api);
        if (mAllApi == null || !baseUrl.equals(mBaseUrl)) {
            mBaseUrl = baseUrl;
            // Each rebuild makes a new client with 60-second connect, read and write timeouts and
            // the logging interceptor.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .build();
            mAllApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AllApi.class);
        }
        return mAllApi;
    }
}
