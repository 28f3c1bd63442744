/*
 * Pairs a view callback interface with a presenter interface. The presenter takes a token and
 * request fields, and results come back through the view's methods. Single records go to getBean
 * or setDataBean, lists go to getListBean and a renewed Authorization value goes to upToken.
 * Server-side messages go to setMessage and failures go to setErrorMessage.
 */
package com.netease.nim.avchatkit.net.module;

import com.galroza.fensepaopao.bean.Bean;
import com.netease.nim.avchatkit.net.base.BasePresenter;
import com.netease.nim.avchatkit.net.base.BaseView;
import com.galroza.base.BaseDialog;

import java.net.MalformedURLException;
import java.util.List;

public interface MainContract {
    interface View extends BaseView<MainContract.presenter>{
        void setMessage(String message) throws MalformedURLException;
        void setDataBean(Bean data, int code);
        void getBean(Bean bean);
        void upToken(String token);
        void setErrorMessage(String message);
        void getListBean(List<Bean> listBean);

        void setContent(String from);
        void setDialogMessage(BaseDialog dialog, int code);
    }

    interface presenter extends BasePresenter {
        void current(String token);
        void giftList(String token);
        void getZhuBoDetail(String token,String room_id,String city);
        void judgeUserCoin(String token,String other_user_code);
        void isZhuBo(String token);
        void connectVideoCall(String token,String room_id);
        void createVideoCall(String token,String connect_user_code,String room_id);
        void concernZhuBo(String token,String zhu_user_id);
        void disConcernZhuBo(String token,String zhu_user_id);
        void giveGift(String token,String room_id,String gift_id,String count);
        void labelList();
        /**
         * The dialog and code are not sent to the server; MainPresenter hands them back unchanged
         * through setDialogMessage on success.
         */
        void addZhuBoLabel(String token,String room_id,String label_id, BaseDialog dialog, int code);
        void zhuBoComment(String token,String room_id, int code);
    }
}
