/*
 * Holds a base address and the relative endpoint paths that AllApi's Retrofit annotations refer
 * to.
 */
package com.netease.nim.uikit.net;

public class ApiAddress {

    public static final String api = "https://api.example/api/";
    public static final String current = "authorizations/current";
    public static final String isZhuBo = "isZhuBo";
    public static final String giftList = "giftList";
    public static final String judgeUserCoin = "judgeUserCoin";
    public static final String giveGiftInIm = "giveGiftInIm";
    public static final String sendMsgPaymentCoin = "sendMsgPaymentCoin";
    public static final String isVip = "isVip";

}
