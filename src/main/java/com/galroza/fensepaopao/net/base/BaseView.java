package com.galroza.fensepaopao.net.base;

/**
 * View 基础接口
 */

public interface BaseView<T> {
}
