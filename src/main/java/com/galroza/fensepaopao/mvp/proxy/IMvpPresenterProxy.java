package com.galroza.fensepaopao.mvp.proxy;

/**
 * bindPresenter and unbindPresenter are meant to be called as a pair.
 */
public interface IMvpPresenterProxy {

    /**
     * 绑定 MvpPresenter
     */
    void bindPresenter();

    /**
     * 解绑 MvpPresenter
     */
    void unbindPresenter();

}
