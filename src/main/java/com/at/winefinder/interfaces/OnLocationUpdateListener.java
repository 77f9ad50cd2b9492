/*
 * Single-method callback that receives an Android Location update.
 */
package com.at.winefinder.interfaces;

import android.location.Location;

public interface OnLocationUpdateListener
{
    void onLocationUpdate(Location location);
}
