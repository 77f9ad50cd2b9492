// Plain stand-in for play-services-maps' CircleOptions.
package com.google.android.gms.maps.model;

public final class CircleOptions {
    LatLng center;
    int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }
}
