// Plain stand-in for play-services-maps' Marker.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String snippet;

    /**
     * Keeps only the snippet; other options are dropped.
     */
    public Marker(MarkerOptions options) {
        snippet = options.snippet;
    }

    public String getSnippet() {
        return snippet;
    }
}
