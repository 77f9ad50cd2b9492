/*
 * Base activity that passes device locations to subclasses through onLocationAvailable. If fine
 * location permission is already granted, onCreate starts updates at once. Otherwise it requests
 * the permission and onRequestPermissionsResult starts the updates once it is granted.
 * startLocationUpdates registers the one shared listener with the GPS and network providers the
 * device offers, and onDestroy unregisters it.
 */
package com.at.winefinder.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public abstract class BaseGpsActivity extends BaseActivity {

    /**
     * Request code sent with the permission prompt.
     */
    private static final int LOCATION_REQUEST_CODE = 101;
    private LocationManager mLocationManager;
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocationAvailable(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Called for each fix from any registered provider, so subclasses get updates from both GPS
     * and network when both exist.
     */
    protected abstract void onLocationAvailable(Location location);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which matches the single permission requested. A
        // denial, or an empty result array from a cancelled prompt, leaves updates off.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (mLocationManager.getAllProviders().contains(provider)) {
                // A minimum time and distance of zero ask for every update the provider produces.
                mLocationManager.requestLocationUpdates(provider, 0, 0, mLocationListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The manager is fetched only inside startLocationUpdates, so it is null when permission
        // was never granted.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }
}
