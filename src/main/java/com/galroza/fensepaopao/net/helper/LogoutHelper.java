/*
 * Logout helper: signs out through NimUIKit, then clears the local DemoCache, in that order.
 */
package com.galroza.fensepaopao.net.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.galroza.fensepaopao.netease.DemoCache;

/**
 * 注销
 */

public class LogoutHelper {


    public static void logout() {
        // 注销并清理本地缓存
        NimUIKit.logout();
        DemoCache.clear();
    }
}
