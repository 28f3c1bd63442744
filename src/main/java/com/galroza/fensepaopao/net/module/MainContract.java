package com.galroza.fensepaopao.net.module;

import com.galroza.fensepaopao.bean.Bean;
import com.galroza.fensepaopao.bean.ThirdBean;
import com.galroza.fensepaopao.net.base.BasePresenter;
import com.galroza.fensepaopao.net.base.BaseView;

import java.io.File;
import java.util.List;

/**
 * Interface members are implicitly public, and nested interfaces are implicitly static.
 * Implementations must declare every method public.
 */
public interface MainContract {

    /**
     * The type argument is the lowercase nested presenter interface below.
     */
    interface View extends BaseView<presenter> {

        /**
         * Callbacks pass raw strings or Bean lists. Each getListBean variant is a separate
         * channel, so one view can receive several lists independently.
         */
        void setResult(String data);

        void setErrorMessage(String message);

        void getBean(Bean data);

        void setMessage(String message);

        void getListBean(List<Bean> data);

        void setContent(String content);

        void getListBean_second(List<Bean> list);

        void getListBean_third(List<Bean> list);

        void getListBean_fourth(List<Bean> list);

        /**
         * Receives a raw JSON string, not a parsed Bean.
         */
        void upToken(String jsonBean);
        
    }

    /**
     * Every argument except File, List and ThirdBean is passed as a String, including page
     * numbers, amounts and coordinates. Callers format numbers themselves.
     */
    interface presenter extends BasePresenter {

        void version(String type, String version);

        void getQas();

        void codeLogin(String account);

        void userLogin(String account, String password);

        void getConf(String key);

        void register(String mobile, String password, String verify, String invite);

        void verification_codes(String masterKey);

        void zhuBoList(String masterKey, String page, String day, String sex);

        void zhuBoDetail(String masterKey, String id, String longitude, String latitude);

        void userDetail(String masterKey, String id);

        void isInBlackList(String masterKey, String id);

        void joinBlackList(String masterKey, String id);

        void delBlackList(String masterKey, String id);

        void getGreetZhuBoLists(String master_key);

        void zhuBoGuardList(String sz);

        void newUserList(String masterKey);

        void hotList(String masterKey);

        void concernZhuBoList(String masterKey, String page);

        void concernZhuBo(String masterKey, String zhuBoId);

        void disConcernZhuBo(String masterKey, String zhuBoId);

        void getUserMsg(String masterKey);

        void rechargeDataList(String masterKey);

        void giftList(String masterKey);

        void richList(String type);

        void charmList(String masterKey, String type);

        void fansList(String masterKey, String page);

        void shareAndMakeMoney(String masterKey, String fileType);

        void receiveGiftList(String masterKey, String page);

        void rewardProfitRankList(String masterKey);

        void getPayMsg(String masterKey);

        /**
         * The argument order differs from weChatPay, where amount comes first and masterKey last.
         */
        void aliPayApp(String masterKey, String id, String amount, String userID);

        void weChatPay(String amount, String orderId, String userId, String masterKey);

        void submitCashComm(String amount, String info, String masterKey);

        void cashCommList(String masterKey, String page);

        void cashList(String type);

        void confirmCash(String amount, String id);

        void applyCash(String masterKey, String id, String amount);

        void receiveProfit(String masterKey, String recordId);

        void billDetail(String masterKey, String id, String longitude, String latitude);

        void getBanners();

        void judgeUserCoin(String appType, String jsonObject);

        void becomeZhuBo(String appType, File file, String getHeight, String getWidth);

        void isZhuBo(String type);

        void editPwd(String masterKey, String oldPassword, String newPassword);

        void editUserMsg(String masterKey, String id, String key, String value);

        void current(String age);

        void editLineStatus(String masterKey, String status);

        void getTipoffTitle();

        void submitTipoff(String masterKey, String id, String title, String content, String images);

        void vipList(String masterKey);

        void bindPhone(String masterKey, String app_version, String id, String info);

        /**
         * The only method that takes several ids at once, as a List.
         */
        void greetZhuBo(String masterKey, List<String> ids, String content);

        void isVip(String masterKey);

        void delZhuBoImg(String masterKey, String id);

        void uploadZhuBoImg(String id, String Path);

        void delZhuBoVideo(String masterKey, String id);

        void getZhuBoVideos(String masterKey);

        void getZhuBoImgs(String masterKey);

        /**
         * Uploads take a File here but a path String in uploadZhuBoImg, editAvatar and
         * editCoverImg.
         */
        void uploadZhuBoVideo(String id, File mCameraFile, String string);

        void editPayMsg(String id, String alipay_account, String your_name, String masterKey);

        void sendMsgPaymentCoin(String id, String masterKey);

        void editAvatar(String id, String Path);

        void editCoverImg(String id, String Path);

        void codeEditPwd(String mobile, String code, String password, String confirmPassword, String masterKey);

        void thirdPlatformLogin(String type, ThirdBean thirdBean);
    }
}
