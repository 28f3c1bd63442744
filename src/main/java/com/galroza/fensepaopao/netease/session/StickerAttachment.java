/*
 * Carries a sticker's category and item name as a message attachment; both are set once in the
 * constructor and are only read afterwards.
 */
package com.galroza.fensepaopao.netease.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 贴图消息的附件：贴图所在的分类和贴图名
 */
public class StickerAttachment implements MsgAttachment {

    private String category;
    private String item;

    public StickerAttachment(String category, String item) {
        this.category = category;
        this.item = item;
    }

    public String getCategory() {
        return category;
    }

    public String getItem() {
        return item;
    }
}
