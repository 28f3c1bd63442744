package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * A share earning or cash record, or a row of the share ranking.
 */
public class ShareBean implements Serializable {

    private String avatar;
    private String name;
    private String coin;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
