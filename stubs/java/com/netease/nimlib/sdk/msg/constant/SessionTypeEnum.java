package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's SessionTypeEnum.
 */
public enum SessionTypeEnum {
    P2P
}
