/*
 * Serializable holder of search-filter values: coordinates kept as strings, a radius and a
 * sort-type code, each with a getter and a setter. Being Serializable lets it travel in a Bundle
 * or an Intent extra.
 */
package com.at.winefinder.model;

import java.io.Serializable;

public class FilterBean implements Serializable {
    private String latitude;
    private String longitude;
    private int radius;
    private int sortType;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
