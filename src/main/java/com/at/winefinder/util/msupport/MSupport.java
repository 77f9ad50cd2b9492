/*
 * Checks one runtime permission and returns true if it is granted. Otherwise it requests the
 * permission and returns false, and the user's answer arrives later in the activity's
 * permission-result callback under requestCode.
 */
package com.at.winefinder.util.msupport;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class MSupport {

    public static boolean checkOrRequestPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
