// Plain stand-in for play-services-maps' Circle.
package com.google.android.gms.maps.model;

public final class Circle {
    private final LatLng center;
    private final int fillColor;

    public Circle(CircleOptions options) {
        center = options.center;
        fillColor = options.fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    public int getFillColor() {
        return fillColor;
    }
}
