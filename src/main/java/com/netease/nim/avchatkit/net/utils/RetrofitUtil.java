package com.netease.nim.avchatkit.net.utils;

import com.netease.nim.avchatkit.common.MyApplication;
import com.netease.nim.avchatkit.net.ApiAddress;
import com.netease.nim.avchatkit.net.network.AllApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds this kit's AllApi once, on the kit's OkHttp client. The root is ApiAddress.api, unless
 * the system property "api" points the app at another server.
 */
public class RetrofitUtil {

    private static RetrofitUtil mInstance;
    private AllApi mAllApi;

    public static synchronized RetrofitUtil getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitUtil();
        }
        return mInstance;
    }

    public synchronized AllApi initRetrofit() {
        if (mAllApi == null) {
            mAllApi = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api", ApiAddress.api))
                    .client(MyApplication.initOKHttp())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AllApi.class);
        }
        return mAllApi;
    }
}
