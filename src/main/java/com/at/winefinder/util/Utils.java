/*
 * Static helpers for checking connectivity, logging analytics events through MyApplication, and
 * starting share and email intents.
 */
package com.at.winefinder.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.at.winefinder.R;
import com.at.winefinder.base.MyApplication;

public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, as when the device is offline, counts as unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The application context must be a MyApplication, otherwise the cast throws. screenClass is
     * sent under the key "screen_class".
     */
    public static void logFireEvents(Context context, String event, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", screenClass);
        ((MyApplication) context.getApplicationContext()).logFireEvents(event, bundle);
    }

    public static void generateDeepLink(Activity activity, Uri deepLink) {
        // Wraps the deep link as the "link" query parameter of the share URL, encoded by the Uri
        // builder. That combined URL is the text that gets shared.
        Uri link = Uri.parse(AppConstants.SHARE_URL).buildUpon()
                .appendQueryParameter("link", deepLink.toString())
                .build();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link.toString());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite)));
    }

    public static void sendEmail(Context context) {
        // The recipient address is read from preferences under SUPPORT_EMAIL on each call.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + PrefUtils.getSharedPrefString(context, AppConstants.SUPPORT_EMAIL)));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback)));
    }
}
