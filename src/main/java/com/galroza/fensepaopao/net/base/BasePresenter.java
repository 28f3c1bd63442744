package com.galroza.fensepaopao.net.base;

/**
 * Presenter 基础接口
 */

public interface BasePresenter {

}
