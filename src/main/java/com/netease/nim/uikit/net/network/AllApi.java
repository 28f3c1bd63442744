/*
 * Retrofit service interface for the endpoints named in ApiAddress. Each method returns an RxJava
 * Observable of a BaseEntry, which MainPresenter subscribes to on the IO scheduler. Every call
 * puts the caller's token string in the Authorization header. The POST calls that need parameters
 * send a Map as the request body, serialized by the converter the Retrofit instance is built with.
 */
package com.netease.nim.uikit.net.network;

import com.galroza.fensepaopao.bean.Bean;
import com.netease.nim.uikit.net.ApiAddress;
import com.galroza.fensepaopao.net.base.BaseEntry;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AllApi {

    /**
     * 更新token
     */
    @PUT(ApiAddress.current)
    Observable<BaseEntry<Bean>> current(@Header("Authorization") String Authorization);


    /**
     * Sends only the Authorization header, with no body.
     */
    @POST(ApiAddress.giftList)
    Observable<BaseEntry<Bean>> giftList(@Header("Authorization") String Authorization);

    /**
     * 获取用户余额，判断余额是否足够
     */
    @POST(ApiAddress.judgeUserCoin)
    Observable<BaseEntry<Bean>> judgeUserCoin(@Header("Authorization") String Authorization,
                                              @Body Map<String,String> map);

    @POST(ApiAddress.giveGiftInIm)
    Observable<BaseEntry<Bean>> giveGiftInIm(
            @Header("Authorization") String Authorization,
            @Body Map<String,String> map
    );

    /**
     * Returns a raw BaseEntry with no data type, since its caller reads only the success flag,
     * code and message; the body map takes Object values.
     */
    @POST(ApiAddress.sendMsgPaymentCoin)
    Observable<BaseEntry> sendMsgPaymentCoin(
            @Header("Authorization") String Authorization,
            @Body Map<String,Object> map
    );

    @POST(ApiAddress.isVip)
    Observable<BaseEntry<Bean>> isVip(
            @Header("Authorization") String Authorization
    );

    @POST(ApiAddress.isZhuBo)
    Observable<BaseEntry<Bean>> isZhuBo(@Header("Authorization") String Authorization);

}
