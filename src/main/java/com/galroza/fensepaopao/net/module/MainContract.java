/*
 * Declares the view and presenter pair for the network layer. The presenter has one method for
 * each ApiAddress endpoint, named after its constant, sixty-five in all, so adding an endpoint
 * means adding a constant and a method here. The view gets results through general callbacks: raw
 * strings, a single Bean, several separate Bean-list callbacks, error and message text, and a
 * renewed token. Which callback a given request triggers is decided by the class that implements
 * the presenter, not by this interface.
 */
package com.galroza.fensepaopao.net.module;

import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.bean.ThirdBean;
import com.galroza.fensepaopao.net.base.BasePresenter;
import com.galroza.fensepaopao.net.base.BaseView;

import java.io.File;
import java.util.List;

public interface MainContract {

    /**
     * Its type parameter is the lowercase presenter interface below, which ties the pair together
     * through BaseView.
     */
    interface View extends BaseView<presenter> {

        void setResult(String data);

        void setErrorMessage(String message);

        void getBean(Bean data);

        void setMessage(String message);

        void getListBean(List<Bean> data);

        void setContent(String content);

        /**
         * The _second, _third and _fourth callbacks have the same signature as getListBean; only
         * the implementation decides which one a result goes to.
         */
        void getListBean_second(List<Bean> list);

        void getListBean_third(List<Bean> list);

        void getListBean_fourth(List<Bean> list);

        /**
         * Receives the renewed token as one string, not a parsed Bean.
         */
        void upToken(String token);
        
    }

    /**
     * Every argument except File, List and ThirdBean is passed as a String, including page
     * numbers and amounts. Callers format numbers themselves.
     */
    interface presenter extends BasePresenter {

        /**
         * Takes a channel and a version and no token, like other calls made before login.
         */
        void version(String channel, String version);

        void getQas();

        void codeLogin(String account);

        void userLogin(String account, String password);

        void getConf(String key);

        void register(String phone, String verificationKey, String code, String password);

        /**
         * Takes only a phone; register, bindPhone and codeEditPwd then take a verificationKey
         * together with the code.
         */
        void verification_codes(String phone);

        /**
         * Wherever a token is taken it comes first; getQas, getBanners, hotList, newUserList and
         * some others take none.
         */
        void zhuBoList(String token, String type, String page, String city);

        void zhuBoDetail(String token, String id, String type, String city);

        void userDetail(String id, String type);

        void isInBlackList(String token, String id);

        void joinBlackList(String token, String id);

        void delBlackList(String token, String id);

        void getGreetZhuBoLists(String token);

        void zhuBoGuardList(String id);

        void newUserList(String page);

        void hotList(String page);

        void concernZhuBoList(String token, String page);

        void concernZhuBo(String token, String zhuBoId);

        void disConcernZhuBo(String token, String zhuBoId);

        void getUserMsg(String token);

        void rechargeDataList(String token);

        void giftList(String token);

        void richList(String type);

        void charmList(String token, String type);

        void fansList(String token, String page);

        void shareAndMakeMoney(String token, String page);

        void receiveGiftList(String token, String page);

        void rewardProfitRankList(String page);

        void getPayMsg(String token);

        void aliPayApp(String token, String price, String attach, String body);

        void weChatPay(String token, String price, String attach, String body);

        void submitCashComm(String token, String money, String type);

        void cashCommList(String token, String page);

        void cashList(String token);

        void confirmCash(String token, String orderNumber);

        void applyCash(String token, String money, String payType);

        void receiveProfit(String token, String money);

        void billDetail(String token, String year, String month, String page);

        void getBanners();

        void judgeUserCoin(String token, String code);

        /**
         * Mixes one File, the video, with String values for img and card_img.
         */
        void becomeZhuBo(String token, File video, String img, String card_img);

        void isZhuBo(String token);

        void editPwd(String token, String oldPassword, String newPassword);

        void editUserMsg(String token, String type, String value, String city);

        /**
         * Takes only the current token; its ApiAddress value is the one path with an inner slash.
         */
        void current(String token);

        void editLineStatus(String token, String status);

        void getTipoffTitle();

        void submitTipoff(String token, String id, String reason, String title, String img);

        void vipList(String token);

        void bindPhone(String token, String phone, String verificationKey, String code);

        /**
         * The only method that takes a List, so several ids go in one call together with a city.
         */
        void greetZhuBo(String token, List<String> zhuboIds, String city);

        void isVip(String token);

        void delZhuBoImg(String token, String imgId);

        void uploadZhuBoImg(String token, String img);

        void delZhuBoVideo(String token, String zhuboVideoId);

        void getZhuBoVideos(String zhuboId);

        void getZhuBoImgs(String id);

        /**
         * Uploads take a File here but an image String in uploadZhuBoImg and editAvatar.
         */
        void uploadZhuBoVideo(String token, File video, String img);

        void editPayMsg(String token, String account, String name, String payType);

        void sendMsgPaymentCoin(String token, String money);

        void editAvatar(String token, String img);

        void editCoverImg(String token, String imgId);

        /**
         * Puts verificationKey before phone, unlike register and bindPhone where phone comes
         * first; it passes both password and confirmPassword, so any check that they match is left
         * to the implementation.
         */
        void codeEditPwd(String verificationKey, String phone, String code, String password, String confirmPassword);

        /**
         * The only method that takes a ThirdBean; the platform type is passed as a plain string.
         */
        void thirdPlatformLogin(String type, ThirdBean thirdBean);
    }
}
