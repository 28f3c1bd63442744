/*
 * Base view contract for the MVP layer: a context getter plus four loading-state callbacks that
 * presenters call on their views.
 */
package com.galroza.fensepaopao.mvp;

import android.content.Context;

public interface IMvpView {

    /**
     * 获取 Activity
     */
    Context getContext();

    /**
     * 完全加载中
     */
    void onLoading();

    /**
     * 完成加载
     */
    void onComplete();

    /**
     * 加载失败
     */
    void onError();

    /**
     * 视图是空的
     */
    void onEmpty();
}
