/*
 * Shared constants (success code and message, loading texts, log tag) plus printLogger, which
 * writes a debug log line only while isPrintLog is true.
 */
package com.galroza.fensepaopao.net.utils;

import android.util.Log;

public class MainUtil {
    public static int SUCCESS_CODE = 200;
    public static String SUCCESS_MSG = "success";
    public static String loadTxt = "正在加载";
    public static String logger = "logger";

    public static String loadLogin = "正在登录";

    private static boolean isPrintLog = true;

    public static void printLogger(String s) {
        if (isPrintLog) {
            Log.d(logger, s);
        }
    }

}
