/*
 * Startup gate that chains a connectivity check, a Firestore read and a prefs write before
 * choosing the next screen. initializeUi calls checkNetwork. When connected, getConfig reads the
 * config collection asynchronously and hands its first document to saveConfig. saveConfig copies
 * typed values into prefs, then either shows the block alert or initializes ads and replaces
 * itself with HomeActivity. One retryListener is passed both to MyApplication.isConnected and to
 * the Firestore error snackbar, so either retry restarts the chain from the connectivity check.
 */
package com.at.winefinder.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.base.MyApplication;
import com.at.winefinder.databinding.ActivitySplashBinding;
import com.at.winefinder.util.AppConstants;
import com.at.winefinder.util.DialogUtil;
import com.at.winefinder.util.PrefUtils;
import com.at.winefinder.util.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Launcher: checks the network, stores the Firestore configuration in prefs, then opens HomeActivity.
 */
public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding mBinding;
    /**
     * Updates the app-wide connection flag from Utils.isNetworkAvailable, then restarts the whole
     * startup chain.
     */
    private final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MyApplication.getGlobalInstance().setIsConnected(Utils.isNetworkAvailable(SplashActivity.this));
            checkNetwork();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (ActivitySplashBinding) binding;
        checkNetwork();
    }

    private void checkNetwork() {
        // Moves on to the Firestore read only when MyApplication.isConnected returns true. The
        // retry listener is handed over so that a retry can come back in here.
        if (MyApplication.isConnected(mBinding.getRoot(), retryListener)) {
            getConfig();
        }
    }

    private void getConfig() {
        FirebaseFirestore.getInstance().collection("config")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // Uses only the first document of the config collection and ignores
                            // any others.
                            saveConfig(task.getResult().getDocuments().get(0));
                        } else {
                            DialogUtil.showRetrySnackBar(mBinding.getRoot(), task.getException().getMessage(), retryListener);
                        }
                    }
                });
    }

    private void saveConfig(DocumentSnapshot document) {
        // String settings are copied under the same key names that the document uses, so each
        // prefs key mirrors a Firestore field name.
        for (String key : new String[]{AppConstants.API_KEY, AppConstants.PLACE_TYPE, AppConstants.WINE_API_KEY,
                AppConstants.WINE_API_VERSION, AppConstants.AD_APP_ID, AppConstants.BANNER_AD_ID, AppConstants.INTER_AD_ID,
                AppConstants.FB_ADS_ID, AppConstants.SUPPORT_EMAIL, AppConstants.PRIVACY_POLICY}) {
            PrefUtils.setSharedPrefStringData(this, key, document.getString(key));
        }
        for (String key : new String[]{AppConstants.RADIUS, AppConstants.ADS_TYPE}) {
            // Firestore returns whole numbers as Long, so they are narrowed to int before they are
            // stored.
            PrefUtils.setSharedPrefIntData(this, key, document.getLong(key).intValue());
        }
        for (String key : new String[]{AppConstants.IS_WINE_TAB_ENABLE, AppConstants.IS_BLOCKED, AppConstants.IS_ADS_SHOW}) {
            PrefUtils.setSharedPrefBooleanData(this, key, document.getBoolean(key));
        }
        // Reads back the block flag that was written a few lines above from this same document.
        if (PrefUtils.getSharedPrefBoolean(this, AppConstants.IS_BLOCKED)) {
            showBlockAlert();
        } else {
            // Ads are initialized before HomeActivity starts. finish removes the splash from the
            // back stack, so Back does not return here.
            MyApplication.getGlobalInstance().initializeAds();
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        }
    }
}
