/*
 * Models one row of a two-level list as a plain mutable object; unlike the other beans it does not
 * implement Serializable, so Java serialization rejects it.
 */
package com.galroza.fensepaopao.bean;

/**
 * A row of the FAQ list: a question (parent) with its answer (child).
 */
public class DataBean {

    private String ID;
    /**
     * type is a primitive int, so it reads 0 when never set, whereas the String fields read null.
     */
    private int type;
    private String parentLeftTxt;
    private String childLeftTxt;
    /**
     * childBean nests the same class. A null childBean ends the chain, and nothing here stops a
     * child from pointing further down.
     */
    private DataBean childBean;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParentLeftTxt() {
        return parentLeftTxt;
    }

    public void setParentLeftTxt(String parentLeftTxt) {
        this.parentLeftTxt = parentLeftTxt;
    }

    public String getChildLeftTxt() {
        return childLeftTxt;
    }

    public void setChildLeftTxt(String childLeftTxt) {
        this.childLeftTxt = childLeftTxt;
    }

    public DataBean getChildBean() {
        return childBean;
    }

    public void setChildBean(DataBean childBean) {
        this.childBean = childBean;
    }
}
