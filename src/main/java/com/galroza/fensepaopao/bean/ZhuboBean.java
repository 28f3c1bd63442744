/*
 * Holds one anchor entry of Bean's zhubo list as ten nullable strings, filled by JSON name and
 * read through the getters. id and zhubo_user_id are separate fields, so code that opens a profile
 * must pick the one its request expects. line_status and coin stay text, so checks on them should
 * compare strings with the constant first to stay null-safe.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * An anchor in a list: the home list or the followed ones.
 */
public class ZhuboBean implements Serializable {

    private String id;
    private String line_status;
    /**
     * coin is text, so it can be displayed as is, but sorting by it needs a parse, since "9" sorts
     * after "10" as text.
     */
    private String coin;
    private String cover_img;
    private String city;
    private String zhubo_user_id;
    private String avatar;
    private String name;
    private String gender;
    private String year;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLine_status() {
        return line_status;
    }

    public void setLine_status(String line_status) {
        this.line_status = line_status;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZhubo_user_id() {
        return zhubo_user_id;
    }

    public void setZhubo_user_id(String zhubo_user_id) {
        this.zhubo_user_id = zhubo_user_id;
    }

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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
