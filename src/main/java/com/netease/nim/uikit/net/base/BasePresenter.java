/*
 * Empty marker interface that MainContract.presenter extends; it declares no methods.
 */
package com.netease.nim.uikit.net.base;

public interface BasePresenter {

}
