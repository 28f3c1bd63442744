/*
 * Runs the copy login flow: login fills the injected model, registers this presenter as its
 * listener and starts it, and each model callback is forwarded to the view.
 */
package com.galroza.fensepaopao.mvp.copy;

import com.galroza.fensepaopao.mvp.MvpInject;
import com.galroza.fensepaopao.mvp.MvpPresenter;

import java.util.List;

public final class CopyPresenter extends MvpPresenter<CopyContract.View> implements CopyContract.Presenter, CopyOnListener {

    @MvpInject
    CopyModel mModel;

    @Override
    public void login(String account, String password) {
        mModel.setAccount(account);
        mModel.setPassword(password);
        // Set on every call, so the result arrives in onSucceed or onFail before login returns.
        mModel.setListener(this);
        mModel.login();
    }

    @Override
    public void onSucceed(List<String> data) {
        getView().loginSuccess(data);
    }

    @Override
    public void onFail(String msg) {
        getView().loginError(msg);
    }

}
