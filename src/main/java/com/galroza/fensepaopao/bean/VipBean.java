/*
 * Describes one VIP plan from Bean's vip list as five strings read through the getters. month,
 * amount and save_amount are text, so any arithmetic needs parsing: amount "60" over month "3"
 * gives 20 only after both are converted to numbers.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * A VIP plan.
 */
public class VipBean implements Serializable {

    private String id;
    private String month;
    private String amount;
    private String zehe;
    private String save_amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getZehe() {
        return zehe;
    }

    public void setZehe(String zehe) {
        this.zehe = zehe;
    }

    public String getSave_amount() {
        return save_amount;
    }

    public void setSave_amount(String save_amount) {
        this.save_amount = save_amount;
    }
}
