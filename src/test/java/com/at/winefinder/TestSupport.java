package com.at.winefinder;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.util.PrefUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app against the stub server (one per JVM) and drives the main looper for the tests. */
public final class TestSupport {
    public static final double LAT = 48.8566, LNG = 2.3522;

    static {
        if (System.getProperty("winefinder.places.url") == null) {
            StubServer.pointAppAt(StubServer.start(0));
        }
    }

    private TestSupport() {
    }

    /** The configuration the splash screen stores from the stub Firestore seed. */
    public static Context configure() {
        Application app = RuntimeEnvironment.getApplication();
        PrefUtils.setSharedPrefStringData(app, "apiKey", "stub-places-key");
        PrefUtils.setSharedPrefStringData(app, "type", "liquor_store");
        PrefUtils.setSharedPrefIntData(app, "radius", 5);
        PrefUtils.setSharedPrefStringData(app, "wineApikey", "1");
        PrefUtils.setSharedPrefStringData(app, "apiVersion", "v1");
        PrefUtils.setSharedPrefBooleanData(app, "isTabEnable", true);
        PrefUtils.setSharedPrefStringData(app, "privacyPolicy", "https://winefinder.example/privacy");
        PrefUtils.setSharedPrefStringData(app, "supportEmail", "support@winefinder.example");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return app;
    }

    /** Runs the main looper for about the given time while the network threads work. */
    public static void run(long millis) {
        try {
            Thread.sleep(millis / 2);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            run(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits for the screen's pending request to be answered. */
    public static void settle(BaseActivity activity) {
        run(100);
        waitUntil(() -> !activity.isShowingProgressDialog());
        run(100);
    }

    /** The home screen with its first (fix-less) request answered, then the fix fed to the device. */
    public static HomeActivity home(double lat, double lng) {
        configure();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(home);
        feedFix(lat, lng);
        settle(home);
        return home;
    }

    public static void feedFix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).simulateLocation(location);
    }
}
