/*
 * Marker interface with no members, which presenter contracts extend.
 */
package com.netease.nim.avchatkit.net.base;

public interface BasePresenter {
}
