package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the NetEase IM SDK's MsgAttachment: the type of a custom message attachment.
 */
public interface MsgAttachment {
}
