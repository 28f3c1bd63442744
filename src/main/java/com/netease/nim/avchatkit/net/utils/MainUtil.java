/*
 * Shared constants for loading texts, success code and message, and the log tag; printLogger
 * writes debug logs under that tag only while isPrintLog is true.
 */
package com.netease.nim.avchatkit.net.utils;

import android.util.Log;

public class MainUtil {
    public static String loadLogin = "正在登录";
    public static String loadTxt = "正在加载";
    public static int SUCCESS_CODE = 200;
    public static String SUCCESS_MSG = "success";
    public static String logger = "logger";
    private static boolean isPrintLog = true;

    public static void printLogger(String msg) {
        if (isPrintLog) {
            Log.d(logger, msg);
        }
    }
}
