package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the NetEase IM SDK's IMMessage.
 */
public interface IMMessage {

    String getContent();

    void setContent(String content);

    void setClientAntiSpam(boolean clientAntiSpam);
}
