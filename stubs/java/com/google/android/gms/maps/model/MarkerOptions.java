// Plain stand-in for play-services-maps' MarkerOptions.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    /**
     * Only the snippet is kept; position, title and icon are ignored.
     */
    String snippet;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
