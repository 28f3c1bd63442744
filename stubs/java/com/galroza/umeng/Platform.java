package com.galroza.umeng;

/**
 * Stand-in for the UMeng share and sign-in service: the platforms it reaches.
 */
public enum Platform {
    WECHAT, CIRCLE, QQ, QZONE
}
