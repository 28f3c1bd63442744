/*
 * Holds any of the three gift shapes named below as eleven nullable strings; each shape fills only
 * its own keys. Pairs such as name and gift_name, or img and gift_img, are independent fields, and
 * nothing maps one onto the other, so reading gift_name returns null when only name was sent.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * A gift: an item of giftList (id, name, img, gift_coin), an anchor's received gift in
 * zhuBoDetail, or a received-gift record.
 */
public class GiftBean implements Serializable {

    /**
     * id can be read but not set from outside this class, because it has a getter and no setter.
     */
    private String id;
    private String name;
    private String count;
    private String img;
    private String give_name;
    private String give_avatar;
    private String gift_name;
    /**
     * Both coin values are text, so comparing them needs parsing: "100".compareTo("60") is
     * negative, although 100 is greater than 60.
     */
    private String gift_coin;
    private String gift_get_coin;
    private String gift_img;
    private String created_at;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * count is text too; building a label as "x" + getCount() prints "xnull" when the key was
     * absent.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGive_name() {
        return give_name;
    }

    public void setGive_name(String give_name) {
        this.give_name = give_name;
    }

    public String getGive_avatar() {
        return give_avatar;
    }

    public void setGive_avatar(String give_avatar) {
        this.give_avatar = give_avatar;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_coin() {
        return gift_coin;
    }

    public void setGift_coin(String gift_coin) {
        this.gift_coin = gift_coin;
    }

    public String getGift_get_coin() {
        return gift_get_coin;
    }

    public void setGift_get_coin(String gift_get_coin) {
        this.gift_get_coin = gift_get_coin;
    }

    public String getGift_img() {
        return gift_img;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
