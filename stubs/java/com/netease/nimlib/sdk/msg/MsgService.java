package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

/**
 * Stand-in for the NetEase IM SDK's MsgService.
 */
public interface MsgService {

    LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement);
}
