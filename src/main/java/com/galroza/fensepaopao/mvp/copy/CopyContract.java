/*
 * Pairs a login view and presenter: the view adds success and error callbacks to IMvpView, and the
 * presenter exposes one login call taking account and password.
 */
package com.galroza.fensepaopao.mvp.copy;

import com.galroza.fensepaopao.mvp.IMvpView;

import java.util.List;

public final class CopyContract {

    public interface View extends IMvpView {

        /**
         * 登录成功
         */
        void loginSuccess(List<String> data);

        /**
         * 登录失败
         */
        void loginError(String msg);

    }

    public interface Presenter {

        /**
         * 登录
         */
        void login(String account, String password);

    }
}
