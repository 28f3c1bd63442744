/*
 * Declares the app's server endpoints as a Retrofit service interface. Retrofit builds an
 * implementation at runtime, and each method turns its arguments into one HTTP request against a
 * path relative to the instance's base URL. Every call returns an RxJava Observable that sends
 * nothing until subscribed and emits one BaseEntry wrapping the parsed reply. Calls for the
 * signed-in user take the whole Authorization header value as a plain string argument on every
 * call, and a null value leaves the header out. Request bodies are maps serialized by the
 * instance's converter, while the two file uploads use multipart parts instead.
 */
package com.galroza.fensepaopao.net.network;

import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.bean.TokenBean;
import com.galroza.fensepaopao.net.base.BaseEntry;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The annotation string, not the method name, sets the request path (userLogin posts to login,
 * codeLogin to verification_codes_login), so renaming a method leaves the request unchanged while
 * editing the string changes the endpoint. The BaseEntry type argument decides what the reply's
 * payload is parsed into: Bean for an object, List<Bean> or List<String> for a list, and a raw
 * BaseEntry where no payload type is declared.
 */
public interface AllApi {

    /**
     * 获取用户详情
     *
     * @param map
     * @return
     */
    @POST("userDetail")
    Observable<BaseEntry<Bean>> userDetail(@Body Map<String, String> map);

    /**
     * 获取主播图片
     *
     * @param map
     * @return
     */
    @POST("getZhuBoImgs")
    Observable<BaseEntry<List<Bean>
            >> getZhuBoImgs(@Body Map<String, String> map);


    /**
     * Carries no Authorization header, so the map's entries are the request's only input.
     */
    @POST("getZhuBoVideos")
    Observable<BaseEntry<List<Bean>>> getZhuBoVideos(@Body Map<String, String> map);

    /**
     * 获取该主播守护团成员列表
     *
     * @param map
     * @return
     */
    @POST("zhuBoGuardList")
    Observable<BaseEntry<List<Bean>>> zhuBoGuardList(@Body Map<String, String> map);

    /**
     * 绑定手机号码
     *
     * @param header
     * @param map
     * @return
     */
    @POST("bindPhone")
    Observable<BaseEntry> bindPhone(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 是否主播
     *
     * @param header
     * @return
     */
    @POST("isZhuBo")
    Observable<BaseEntry<Bean>> isZhuBo(@Header("Authorization") String header);

    @POST("isVip")
    Observable<BaseEntry> isVip(@Header("Authorization") String header);

    /**
     * 充值列表
     *
     * @param header
     * @return
     */
    @POST("rechargeDataList")
    Observable<BaseEntry<Bean>> rechargeDataList(@Header("Authorization") String header);

    /**
     * 关注主播列表
     *
     * @param header
     * @param map
     * @return
     */
    @POST("concernZhuBoList")
    Observable<BaseEntry<Bean>> concernZhuBoList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 获取banner图
     *
     * @return
     */

    @POST("getBanners")
    Observable<BaseEntry<List<Bean>>> getBanners();


    /**
     * Takes Map<String, Object> rather than Map<String, String>, so values other than strings,
     * such as numbers, can go into the body. It sends no Authorization header.
     */
    @POST("version")
    Observable<BaseEntry<Bean>> version(@Body Map<String, Object> map);

    /**
     * 交易明细
     *
     * @param header
     * @param map
     * @return
     */

    @POST("billDetail")
    Observable<BaseEntry<Bean>> billDetail(@Header("Authorization") String header, @Body Map<String, Object> map);

    /**
     * 问题列表
     *
     * @return
     */

    @POST("getQas")
    Observable<BaseEntry<List<Bean>>> getQas();

    /**
     * 新人榜
     *
     * @param map
     * @return
     */
    @POST("newUserList")
    Observable<BaseEntry<Bean>> newUserList(@Body Map<String, String> map);

    /**
     * 发消息扣费
     *
     * @param header
     * @param map
     * @return
     */
    @POST("sendMsgPaymentCoin")
    Observable<BaseEntry> sendMsgPaymentCoin(@Header("Authorization") String header, @Body Map<String, Object> map);

    /**
     * 打招呼
     *
     * @param header
     * @param map
     * @return
     */
    @POST("greetZhuBo")
    Observable<BaseEntry<Bean>> greetZhuBo(@Header("Authorization") String header, @Body Map<String, Object> map);

    /**
     * vip列表
     */

    @POST("vipList")
    Observable<BaseEntry<Bean>> vipList(@Header("Authorization") String header);

    /**
     * 魅力值
     *
     * @param header
     * @param map
     * @return
     */
    @POST("charmList")
    Observable<BaseEntry<List<Bean>>> charmList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 获取赠送礼物列表
     *
     * @param header
     * @return
     */
    @POST("giftList")
    Observable<BaseEntry<Bean>> giftList(@Header("Authorization") String header);

    /**
     * 收到的礼物列表
     *
     * @param header
     * @param map
     * @return
     */

    @POST("receiveGiftList")
    Observable<BaseEntry<Bean>> receiveGiftList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 获取主播详情
     *
     * @param header
     * @param map
     * @return
     */

    @POST("zhuBoDetail")
    Observable<BaseEntry<Bean>> zhuBoDetail(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 打赏榜
     *
     * @param map
     * @return
     */

    @POST("rewardProfitRankList")
    Observable<BaseEntry<Bean>> rewardProfitRankList(@Body Map<String, String> map);

    /**
     * 关注列表（粉丝列表）
     *
     * @param header
     * @param map
     * @return
     */
    @POST("fansList")
    Observable<BaseEntry<Bean>> fansList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 分享赚钱
     *
     * @param header
     * @param map
     * @return
     */
    @POST("shareAndMakeMoney")
    Observable<BaseEntry<Bean>> shareAndMakeMoney(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 举报标题列表
     *
     * @return
     */
    @POST("getTipoffTitle")
    Observable<BaseEntry<List<String>>> getTipoffTitle();

    /**
     * 提交举报
     *
     * @param header
     * @param map
     * @return
     */
    @POST("submitTipoff")
    Observable<BaseEntry<Bean>> submitTipoff(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 判断是不是被自己加入黑名单的
     *
     * @param header
     * @param map
     * @return
     */
    @POST("isInBlackList")
    Observable<BaseEntry<Bean>> isInBlackList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 充值判断用户是否有余额
     *
     * @param header
     * @param map
     * @return
     */
    @POST("judgeUserCoin")
    Observable<BaseEntry<Bean>> judgeUserCoin(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 删除视频
     *
     * @param header
     * @param map
     * @return
     */
    @POST("delZhuBoVideo")
    Observable<BaseEntry> delZhuBoVideo(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 删除图片
     *
     * @param header
     * @param map
     * @return
     */
    @POST("delZhuBoImg")
    Observable<BaseEntry> delZhuBoImg(@Header("Authorization") String header, @Body Map<String, String> map);

    @Multipart
    @POST("uploadZhuBoVideo")
    Observable<BaseEntry> uploadZhuBoVideo(@Header("Authorization") String header, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    /**
     * 上传图片
     *
     * @param header
     * @param map
     * @return
     */
    @POST("uploadZhuBoImg")
    Observable<BaseEntry> uploadZhuBoImg(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 加入黑名单
     *
     * @param header
     * @param map
     * @return
     */

    @POST("joinBlackList")
    Observable<BaseEntry<Bean>> joinBlackList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 删除黑名单
     *
     * @param header
     * @param map
     * @return
     */
    @POST("delBlackList")
    Observable<BaseEntry<Bean>> delBlackList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * Sends the header and a string map and returns a raw BaseEntry with no declared payload type.
     */
    @POST("editPayMsg")
    Observable<BaseEntry> editPayMsg(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * Has no body parameter, so an empty POST body is sent. The reply's payload is read as a list
     * of Bean.
     */
    @POST("getPayMsg")
    Observable<BaseEntry<List<Bean>>> getPayMsg(@Header("Authorization") String header);

    /**
     * Sends no Authorization header; the map's entries are the only input.
     */
    @POST("hotList")
    Observable<BaseEntry<Bean>> hotList(@Body Map<String, String> map);

    /**
     * Posts only the map, without a header, and declares no payload type, unlike userLogin and
     * thirdPlatformLogin, whose payload is parsed as TokenBean.
     */
    @POST("register")
    Observable<BaseEntry> register(@Body Map<String, String> map);

    /**
     * Posts a string map with no header, and the payload is parsed as a single Bean.
     */
    @POST("getConf")
    Observable<BaseEntry<Bean>> getConf(@Body Map<String, String> map);

    /**
     * Unlike hotList and richList, this list call sends the Authorization header along with its
     * map.
     */
    @POST("zhuBoList")
    Observable<BaseEntry<Bean>> zhuBoList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * Parses the payload as a Bean, whereas editAvatar and editCoverImg return a raw BaseEntry.
     */
    @POST("editUserMsg")
    Observable<BaseEntry<Bean>> editUserMsg(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * Sends no header, and the payload is read as a list of Bean, whereas hotList, given the same
     * kind of map, reads a single Bean.
     */
    @POST("richList")
    Observable<BaseEntry<List<Bean>>> richList(@Body Map<String, String> map);

    /**
     * The only non-POST method: a PUT to a nested path with no body parameter, so Retrofit sends
     * an empty body and the header is the sole input.
     */
    @PUT("authorizations/current")
    Observable<BaseEntry<Bean>> current(@Header("Authorization") String header);


    /**
     * 第三方平台登录
     *
     * @param map
     * @return
     */
    @POST("thirdPlatformLogin")
    Observable<BaseEntry<TokenBean>> thirdPlatformLogin(@Body Map<String, Object> map);

    /**
     * 获取个人信息
     *
     * @param header
     * @return
     */

    @POST("getUserMsg")
    Observable<BaseEntry<Bean>> getUserMsg(@Header("Authorization") String header);

    /**
     * Header only, so Retrofit sends an empty POST body.
     */
    @POST("getGreetZhuBoLists")
    Observable<BaseEntry<Bean>> getGreetZhuBoLists(@Header("Authorization") String header);

    /**
     * 登录
     *
     * @param map
     * @return
     */
    @POST("login")
    Observable<BaseEntry<TokenBean>> userLogin(@Body Map<String, String> map);


    /**
     * 微信支付
     *
     * @param header
     * @param map
     * @return
     */
    @POST("weChatPay")
    Observable<BaseEntry<Bean>> weChatPay(@Header("Authorization") String header, @Body Map<String, Object> map);

    /*获取验证码*/
    @POST("verification_codes")
    Observable<BaseEntry<Bean>> verification_codes(@Body Map<String, String> map);

    /*验证码登录*/
    @POST("verification_codes_login")
    Observable<BaseEntry<Bean>> codeLogin(@Body Map<String, String> map);

    /*验证码修改密码*/
    @POST("codeEditPwd")
    Observable<BaseEntry> codeEditPwd(@Body Map<String, String> map);

    /*修改原密码*/
    @POST("editPwd")
    Observable<BaseEntry> editPwd(@Header("Authorization") String header, @Body Map<String, String> map);

    /*关注主播*/
    @POST("concernZhuBo")
    Observable<BaseEntry<Bean>> concernZhuBo(@Header("Authorization") String header, @Body Map<String, String> map);

    /*取消关注主播*/
    @POST("disConcernZhuBo")
    Observable<BaseEntry<Bean>> disConcernZhuBo(@Header("Authorization") String header, @Body Map<String, String> map);

    /*收益*/
    @POST("receiveProfit")
    Observable<BaseEntry<Bean>> receiveProfit(@Header("Authorization") String header, @Body Map<String, String> map);

    /*修改在线状态*/
    @POST("editLineStatus")
    Observable<BaseEntry<Bean>> editLineStatus(@Header("Authorization") String header, @Body Map<String, String> map);

    /*申请提现*/
    @POST("applyCash")
    Observable<BaseEntry> applyCash(@Header("Authorization") String header, @Body Map<String, String> map);

    /*
    成为主播*/
    @Multipart
    @POST("becomeZhuBo")
    Observable<BaseEntry> becomeZhuBo(@Header("Authorization") String header, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    /**
     * 确认提现
     *
     * @param header
     * @param map
     * @return
     */
    @POST("confirmCash")
    Observable<BaseEntry> confirmCash(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 编辑头像
     *
     * @param header
     * @param map
     * @return
     */
    @POST("editAvatar")
    Observable<BaseEntry> editAvatar(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 编辑封面
     *
     * @param header
     * @param map
     * @return
     */
    @POST("editCoverImg")
    Observable<BaseEntry> editCoverImg(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * 提现列表
     *
     * @param header
     * @return
     */
    @POST("cashList")
    Observable<BaseEntry<List<Bean>>> cashList(@Header("Authorization") String header);

    /**
     * 阿里支付
     *
     * @param header
     * @param map
     * @return
     */
    @POST("aliPayApp")
    Observable<BaseEntry> aliPayApp(@Header("Authorization") String header, @Body Map<String, Object> map);

    /**
     * Sends the header plus a string map, and the payload is parsed as a single Bean.
     */
    @POST("cashCommList")
    Observable<BaseEntry<Bean>> cashCommList(@Header("Authorization") String header, @Body Map<String, String> map);

    /**
     * Takes the same inputs as cashCommList and also parses the payload as a Bean, where applyCash
     * and confirmCash return a raw BaseEntry.
     */
    @POST("submitCashComm")
    Observable<BaseEntry<Bean>> submitCashComm(@Header("Authorization") String header, @Body Map<String, String> map);
}
