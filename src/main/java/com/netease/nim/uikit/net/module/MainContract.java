/*
 * Pairs the view callbacks with the presenter requests in one contract. MainPresenter implements
 * presenter, and each request ends in one or more View calls such as getBean, setMessage,
 * setErrorMessage or upToken. Keeping both sides in one interface lets a change to a request and
 * to its callback be made in one place.
 */
package com.netease.nim.uikit.net.module;

import com.galroza.fensepaopao.bean.Bean;
import com.netease.nim.uikit.net.base.BasePresenter;
import com.netease.nim.uikit.net.base.BaseView;
import com.galroza.base.BaseDialog;

import java.util.List;

public interface MainContract {
    /**
     * View takes presenter as BaseView's type argument, which adds no methods.
     */
    interface View extends BaseView<presenter>{

        void setMessage(String info);

        void setErrorMessage(String message);

        void getBean(Bean bean);

        void setDataBean(Bean bean, int flag);

        void setDialogMessage(BaseDialog dialog, int flag);

        void setContent(String messageContent);

        void upToken(String token);

        void getListBean(List<Bean> list);
    }
    interface presenter extends BasePresenter{

        void current(String token);

        void isZhuBo(String zhubo_code);

        void giftList(String token);

        void judgeUserCoin(String token, String other_user_code);

        void giveGiftInIm(String token, String zhubo_code, String gift_id, String count);

        void sendMsgPaymentCoin(String token, String count, String zhubo_code);

        void isVip(String token);
    }
}
