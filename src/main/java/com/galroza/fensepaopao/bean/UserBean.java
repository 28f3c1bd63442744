/*
 * Carries one user's display data and membership state as eight nullable strings. It is the
 * element type of Bean's new_user list and the type of its vip_user field. Values arrive by JSON
 * name and leave through the getters unchanged, and id and code are separate strings that nothing
 * here links.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * A user in the new and hot user lists, or the buyer in vipList.
 */
public class UserBean implements Serializable {

    private String id;
    private String avatar;
    private String name;
    private String gender;
    private String city;
    private String year;
    private String code;
    /**
     * vip_expire_at is unparsed text. Comparing it with another time as strings gives the right
     * order only when both share one fixed-width format; otherwise parse it first.
     */
    private String vip_expire_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVip_expire_at() {
        return vip_expire_at;
    }

    public void setVip_expire_at(String vip_expire_at) {
        this.vip_expire_at = vip_expire_at;
    }
}
