/*
 * Declares the Retrofit endpoints, each taking its path from ApiAddress and returning an
 * Observable that emits one BaseEntry wrapping the parsed response. The caller's token goes into
 * the Authorization header exactly as given, so any type prefix, like the one
 * MainPresenter.current builds, must already be in the string. Request fields travel as a string
 * map in the body, serialized by whatever converter the Retrofit instance has.
 */
package com.netease.nim.avchatkit.net.network;

import com.galroza.fensepaopao.bean.Bean;
import com.netease.nim.avchatkit.net.ApiAddress;
import com.galroza.fensepaopao.net.base.BaseEntry;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AllApi {

    /**
     * Only this call uses PUT; every other endpoint here is POST.
     */
    @PUT(ApiAddress.current)
    Observable<BaseEntry<Bean>> current(@Header("Authorization") String Authorization);

    /**
     * Carries no body, so the server sees only the header.
     */
    @POST(ApiAddress.giftList)
    Observable<BaseEntry<Bean>> giftList(@Header("Authorization") String Authorization);

    /**
     * MainPresenter sets the body keys; for this endpoint they are room_id and city.
     */
    @POST(ApiAddress.getZhuBoDetail)
    Observable<BaseEntry<Bean>> getZhuBoDetail(@Header("Authorization") String Authorization,
                                               @Body Map<String, String> body);

    @POST(ApiAddress.judgeUserCoin)
    Observable<BaseEntry<Bean>> judgeUserCoin(@Header("Authorization") String Authorization,
                                              @Body Map<String, String> body);
    @POST(ApiAddress.isZhuBo)
    Observable<BaseEntry<Bean>> isZhuBo(@Header("Authorization") String Authorization);

    @POST(ApiAddress.connectVideoCall)
    Observable<BaseEntry<Bean>> connectVideoCall(@Header("Authorization") String Authorization,
                                                 @Body Map<String, String> body);

    @POST(ApiAddress.createVideoCall)
    Observable<BaseEntry<Bean>> createVideoCall(@Header("Authorization") String Authorization,
                                                @Body Map<String, String> body);

    @POST(ApiAddress.concernZhuBo)
    Observable<BaseEntry<Bean>> concernZhuBo(@Header("Authorization") String token,
                                             @Body Map<String, String> body);

    @POST(ApiAddress.disConcernZhuBo)
    Observable<BaseEntry<Bean>> disConcernZhuBo(@Header("Authorization") String token,
                                                @Body Map<String, String> body);

    @POST(ApiAddress.giveGift)
    Observable<BaseEntry<Bean>> giveGift(@Header("Authorization") String token,
                                                @Body Map<String, String> body);


    /**
     * Sends neither an Authorization header nor a body, and its payload is a list rather than one
     * record.
     */
    @POST(ApiAddress.labelList)
    Observable<BaseEntry<List<Bean>>> labelList( );

    @POST(ApiAddress.addZhuBoLabel)
    Observable<BaseEntry<Bean>> addZhuBoLabel(@Header("Authorization") String token,
                                        @Body Map<String, String> body);

    @POST(ApiAddress.zhuBoComment)
    Observable<BaseEntry<Bean>> zhuBoComment(@Header("Authorization") String token,
                                              @Body Map<String, String> body);

}
