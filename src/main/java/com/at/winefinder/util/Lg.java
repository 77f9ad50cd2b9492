/*
 * Thin wrapper that forwards info-level messages to android.util.Log.i.
 */
package com.at.winefinder.util;

import android.util.Log;

public class Lg {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
