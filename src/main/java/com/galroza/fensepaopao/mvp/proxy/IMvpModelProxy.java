package com.galroza.fensepaopao.mvp.proxy;

/**
 * bindModel and unbindModel are meant to be called as a pair.
 */
public interface IMvpModelProxy {

    /**
     * 绑定 MvpModel
     */
    void bindModel();

    /**
     * 解绑 MvpModel
     */
    void unbindModel();

}
