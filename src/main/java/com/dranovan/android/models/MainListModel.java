/*
 * Immutable pair of a display name and an image resource id, which the adapters use to fill each
 * item's text and image.
 */
package com.dranovan.android.models;

public class MainListModel {

    private String itemName;
    private int itemImage;

    public MainListModel(String itemName, int itemImage) {
        this.itemName = itemName;
        this.itemImage = itemImage;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemImage() {
        return itemImage;
    }
}
