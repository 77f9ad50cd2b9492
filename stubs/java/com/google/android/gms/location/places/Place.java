// Stand-in for play-services-places' Place.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * Declares only the address and position getters of the full Place interface.
 */
public interface Place {
    CharSequence getAddress();

    LatLng getLatLng();
}
