/*
 * Marker interface with no members; T names the paired presenter type.
 */
package com.netease.nim.avchatkit.net.base;

public interface BaseView<T> {
}
