/*
 * Room entity for one favourite shop, stored as a row of favourite_shops. Room reads and writes
 * the private fields through the paired getters and setters. Column names come from the field
 * names, so renaming a field changes the table schema.
 */
package com.at.winefinder.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "favourite_shops")
public class ShopDetailBean {
    /**
     * Room needs a non-null primary key here. Inserting a bean whose placeId already exists
     * overwrites the earlier row, because ShopDao.insert uses REPLACE.
     */
    @PrimaryKey
    @NonNull
    private String placeId;
    private String shopName;
    private String ratings;
    private String shopAddress;
    private float shopArea;
    private String image_url;
    private boolean isFav;

    @NonNull
    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(@NonNull String placeId) {
        this.placeId = placeId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public float getShopArea() {
        return shopArea;
    }

    public void setShopArea(float shopArea) {
        this.shopArea = shopArea;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean getIsFav() {
        return isFav;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }
}
