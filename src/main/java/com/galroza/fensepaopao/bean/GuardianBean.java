/*
 * Holds only the avatar string of one entry in Bean's guardian list; it is null when the JSON
 * lacks that key.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * A guardian of an anchor.
 */
public class GuardianBean implements Serializable {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
