/*
 * Carries one bill entry as five nullable strings, filled by matching JSON names and read back
 * through plain getters; it is the element type of Bean's bill list.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * A bill row.
 */
public class BillBean implements Serializable {

    private String title;
    private String type;
    /**
     * coins and amount are independent text fields with no default, so either can be null, and
     * totals need parsing first.
     */
    private String coins;
    private String amount;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
