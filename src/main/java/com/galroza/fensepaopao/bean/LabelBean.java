/*
 * Pairs a label name with its color text, filled from JSON and read through plain accessors.
 */
package com.galroza.fensepaopao.bean;

import java.io.Serializable;

/**
 * An evaluation label of an anchor; color is "#RRGGBB".
 */
public class LabelBean implements Serializable {

    private String name;
    /**
     * color is kept as text; the reader turns it into a color value and must cope with null or
     * malformed text.
     */
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
