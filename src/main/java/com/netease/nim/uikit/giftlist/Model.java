package com.netease.nim.uikit.giftlist;

/**
 * One gift of the paged grid: id, name, image url and price in coins, and whether it is chosen.
 */
public class Model {

    private String id;
    private String name;
    private String image;
    private String coin;
    private boolean isSelected;

    public Model(String id, String name, String image, String coin) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.coin = coin;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCoin() {
        return coin;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
