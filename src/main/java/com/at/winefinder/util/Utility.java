/*
 * Static helpers for device details stored in preferences, reverse geocoding, distance calculation
 * and formatting, and photo URLs. Others hand a route or some text off to other apps through
 * intents.
 */
package com.at.winefinder.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;

import com.at.winefinder.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Utility {

    public static void saveDeviceDetails(Context context) {
        PrefUtils.setSharedPrefStringData(context, AppConstants.DEVICE_TYPE, "android");
        // If the package name cannot be found, the error is printed and only the device type is
        // stored.
        try {
            PrefUtils.setSharedPrefStringData(context, AppConstants.APP_VERSION,
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Geocoder for at most one match and returns it. Returns null when there is no match or
     * the lookup throws IOException.
     */
    public static Address getAddress(Context context, double lat, double lng) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Location.distanceBetween writes metres into results[0], so dividing by 1000 gives
     * kilometres; for example, 2500 m becomes 2.5.
     */
    public static float getDistanceFromLatlong(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0] / 1000;
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator whatever the device language, so 2.5
     * becomes "2.50 km". NameComparator parses this form back into a number.
     */
    public static String getDistanceUptoTwoDecimal(double km) {
        return String.format(Locale.ENGLISH, "%.2f km", km);
    }

    public static String getImageUrl(Context context, String photoReference) {
        return AppConstants.IMAGE_URL + photoReference + "&key=" + PrefUtils.getSharedPrefString(context, AppConstants.API_KEY);
    }

    public static void drawPath(Context context, double lat1, double lng1, double lat2, double lng2) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://maps.google.com/maps?saddr=" + lat1 + "," + lng1 + "&daddr=" + lat2 + "," + lng2));
        context.startActivity(intent);
    }

    /**
     * subject is optional and is added only when not null. url becomes the shared text, offered
     * through a chooser.
     */
    public static void shareData(Context context, String url, String subject, String extra) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}
