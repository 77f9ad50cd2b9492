/*
 * Holds app-wide state for the wine finder app and drives its interstitial ads. The state is a
 * singleton reference, a cached network flag, the current foreground activity and Firebase
 * Analytics. onCreate must run first: it sets the singleton, takes the first connectivity reading,
 * starts Firebase and Crashlytics, and installs a default font. Ads depend on the "isAdsEnable"
 * preference. initializeAds starts the ad SDKs, and showAds picks AdMob, Audience Network or
 * AppLovin from "adsType". Each path loads an interstitial, shows it as soon as it loads, and
 * calls initializeAds again once it closes or ends.
 */
package com.at.winefinder.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.at.winefinder.R;
import com.at.winefinder.util.DialogUtil;
import com.at.winefinder.util.PrefUtils;
import com.at.winefinder.util.Utils;
import com.crashlytics.android.Crashlytics;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Class that keep global status of Application.
 */
public class MyApplication extends Application {

    /**
     * Singleton set in onCreate; getGlobalInstance returns null before then.
     */
    private static MyApplication mApplicationController;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Cached connectivity flag shared by every isConnected overload. It is read at onCreate and
     * only changes through setIsConnected, so reads do not probe the network.
     */
    private static boolean IS_CONNECTED;

    InterstitialAd adView;
    Random random = new Random();
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shut down and cleared by every ad callback that reports a load, display or playback start.
     */
    ScheduledExecutorService scheduler;

    public static boolean isConnected() {
        return IS_CONNECTED;
    }

    /**
     * Callers such as isConnected(true) use this as a Context, so it must not be called before
     * onCreate.
     */
    public static MyApplication getGlobalInstance() {
        return mApplicationController;
    }

    /**
     * Shows a toast when offline and isShowMessage is true, and returns the same cached flag as
     * isConnected().
     */
    public static boolean isConnected(boolean isShowMessage) {
        if (!IS_CONNECTED && isShowMessage) {
            DialogUtil.showNoNetworkToast(getGlobalInstance());
        }
        return IS_CONNECTED;
    }

    /**
     * Shows a no-network snackbar on the given view when the cached flag is false, then returns
     * that flag.
     */
    public static boolean isConnected(View view) {
        if (!IS_CONNECTED) {
            DialogUtil.showNoNetworkSnackBar(view);
        }
        return IS_CONNECTED;
    }

    /**
     * Same as isConnected(View), but the snackbar also carries the given click listener.
     */
    public static boolean isConnected(View view, View.OnClickListener onClickListener) {
        if (!IS_CONNECTED) {
            DialogUtil.showNoNetworkSnackBar(view, onClickListener);
        }
        return IS_CONNECTED;
    }

    public void setRunningActivity(Activity activity) {
        this.runningActivity = activity;
    }

    public Activity getRunningActivity() {
        return runningActivity;
    }

    /**
     * Needed by both ad-loading paths, which post their loads to this activity's UI thread and
     * skip the load when it is null.
     */
    private Activity runningActivity;

    public void onCreate() {
        super.onCreate();
        // Firebase is initialized before FirebaseAnalytics.getInstance so the analytics instance
        // has a default app to bind to.
        FirebaseApp.initializeApp(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mApplicationController = this;

        Fabric.with(this, new Crashlytics());

        /*
         * For checking connection status
         */
        IS_CONNECTED = Utils.isNetworkAvailable(this);

        // Installs a Calligraphy interceptor so inflated views default to Roboto Regular unless
        // the fontPath attribute overrides it.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    /**
     * Also called from each ad's close, hide or end callback. It re-runs SDK startup, using the
     * AdMob app id stored under "ad_app_id", and does nothing while ads are disabled.
     */
    public void initializeAds() {
        if (!PrefUtils.getSharedPrefBoolean(this, "isAdsEnable")) {
            return;
        }
        MobileAds.initialize(this, PrefUtils.getSharedPrefString(this, "ad_app_id"));
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);
        AppLovinSdk.initializeSdk(this);
    }

    public void showAds() {
        if (!PrefUtils.getSharedPrefBoolean(this, "isAdsEnable")) {
            return;
        }
        // Dispatches on "adsType": 2 picks Facebook, 3 a random choice, 4 AppLovin, and any other
        // value AdMob.
        switch (PrefUtils.getSharedPrefInt(MyApplication.this, "adsType")) {
            case 2:
                prepareFbAds();
                break;
            case 3:
                showRandomAds();
                break;
            case 4:
                showAppLovinAds();
                break;
            default:
                prepareGoogleAds();
        }
    }

    /**
     * Requests the next AppLovin interstitial and hands it to showApplovinInterAds on receipt; a
     * failed request is ignored.
     */
    private void showAppLovinAds() {
        final AppLovinAdLoadListener appLovinAdLoadListener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                showApplovinInterAds(appLovinAd);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        };

        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, appLovinAdLoadListener);
    }

    /**
     * Wraps the received ad in a dialog and renders it at once. Display, playback start and load
     * success shut down the scheduler, while hide, playback end and load failure call
     * initializeAds.
     */
    private void showApplovinInterAds(AppLovinAd appLovinAd) {
        final AppLovinInterstitialAdDialog aDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

        AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {

            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                if (scheduler != null) {
                    scheduler.shutdown();
                }
                scheduler = null;
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                initializeAds();
            }
        };

        AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                if (scheduler != null) {
                    scheduler.shutdown();
                }
                scheduler = null;
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                initializeAds();
            }
        };

        final AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                if (scheduler != null) {
                    scheduler.shutdown();
                }
                scheduler = null;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                initializeAds();
            }
        };

        aDialog.setAdDisplayListener(displayListener);
        aDialog.setAdVideoPlaybackListener(videoPlaybackListener);
        aDialog.setAdLoadListener(adLoadListener);
        aDialog.showAndRender(appLovinAd);
    }

    /**
     * nextInt(10) yields 0 to 9, so even and odd results split evenly. For example, 4 chooses
     * Facebook and 7 chooses AdMob. Any exception also falls back to AdMob.
     */
    public void showRandomAds() {
        try {
            int i = random.nextInt(10);

            if (i % 2 == 0) {
                prepareFbAds();
            } else {
                prepareGoogleAds();
            }
        } catch (Exception e) {
            prepareGoogleAds();
        }
    }

    private void prepareFbAds() {
        // The ad object is created from "fb_inter_ads_id" before the activity check. Without a
        // running activity it is stored in adView but never loaded.
        adView = new InterstitialAd(this, PrefUtils.getSharedPrefString(this, "fb_inter_ads_id"));

        if (runningActivity == null) {
            return;
        }
        runningActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.loadAd();
            }
        });
        adView.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("MyApplication", "onInterstitialDisplayed");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d("MyApplication", "onInterstitialDismissed");
                initializeAds();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("MyApplication", "onError " + adError.getErrorMessage());
            }

            // The ad is shown the moment it loads, so a load request leads straight to display.
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("MyApplication", "onAdLoaded");
                if (scheduler != null) {
                    scheduler.shutdown();
                }
                scheduler = null;
                adView.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("MyApplication", "onAdClicked");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("MyApplication", "onLoggingImpression");

            }
        });
    }

    /**
     * Depends on mFirebaseAnalytics being set in onCreate.
     */
    public void logFireEvents(String key, Bundle bundle) {
        mFirebaseAnalytics.logEvent(key, bundle);
    }

    /**
     * Builds a new AdMob interstitial on each call, using the unit id stored under
     * "interstitial_ads". Without a running activity it returns before loading or attaching
     * listeners.
     */
    public void prepareGoogleAds() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        mInterstitialAd.setAdUnitId(PrefUtils.getSharedPrefString(this, "interstitial_ads"));

        if (runningActivity == null) {
            return;
        }

        runningActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        setEvents();
    }

    /**
     * Expects mInterstitialAd to be assigned already, so it is only reached from prepareGoogleAds
     * after construction. A load shows the ad immediately, and a close calls initializeAds.
     * Failures, opens and leave-application events do nothing.
     */
    private void setEvents() {
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (scheduler != null) {
                    scheduler.shutdown();
                }
                scheduler = null;
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                initializeAds();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * The only writer of the cached flag after onCreate, so it must be called for isConnected to
     * reflect connectivity changes.
     */
    public void setIsConnected(boolean isConnected) {
        IS_CONNECTED = isConnected;
    }
}
