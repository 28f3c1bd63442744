/*
 * Holds one follower's display data as five nullable strings, filled by matching JSON names and
 * read through the getters; it is the element type of Bean's fan list.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * A fan.
 */
public class FansBean implements Serializable {

    private String name;
    private String avatar;
    /**
     * year is text, so age arithmetic must parse it, and it must handle null.
     */
    private String year;
    private String gender;
    private String city;

    /**
     * The accessors neither check nor copy, so a null passes straight through.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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
}
