/*
 * Holds the account in a static field; clear sets it back to null.
 */
package com.galroza.fensepaopao.netease;

/**
 * 云信当前账号的内存缓存，注销时清空
 */
public class DemoCache {

    private static String account;

    public static void clear() {
        account = null;
    }
}
