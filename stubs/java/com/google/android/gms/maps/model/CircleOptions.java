// Plain stand-in for play-services-maps' CircleOptions.
package com.google.android.gms.maps.model;

public final class CircleOptions {
    /**
     * Options are discarded; each setter only returns this.
     */
    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }
}
