/*
 * Describes one purchasable coin package as four strings read through the getters. coins, amount
 * and give are text, so adding give to coins needs parsing, since "100" + "20" yields "10020"
 * rather than 120.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * A coin package.
 */
public class RechargeBean implements Serializable {

    private String id;
    private String coins;
    private String amount;
    private String give;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGive() {
        return give;
    }

    public void setGive(String give) {
        this.give = give;
    }
}
