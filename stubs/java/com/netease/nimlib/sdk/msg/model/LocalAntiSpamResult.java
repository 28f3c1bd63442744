package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the NetEase IM SDK's LocalAntiSpamResult: what to do with a text (operator) and
 * the text to send.
 */
public class LocalAntiSpamResult {

    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
