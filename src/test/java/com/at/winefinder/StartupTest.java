/*
 * Robolectric tests of the splash screen's three outcomes: a normal start saves the fetched
 * settings in preferences and opens HomeActivity, a blocked device gets an alert whose confirm
 * button closes the splash without opening anything, and an offline start shows a snackbar whose
 * retry reaches home. Each test builds the splash and then drives the main looper through
 * TestSupport until the asynchronous result appears.
 */
package com.at.winefinder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.SplashActivity;
import com.at.winefinder.base.MyApplication;
import com.at.winefinder.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Created for each test instance: it writes the base preferences and grants location
     * permissions, and the first use of TestSupport starts the stub server.
     */
    private final Context app = TestSupport.configure();

    private static void assertHomeStarted(SplashActivity splash) {
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below still finds it; waitUntil fails with "timed out" after 300 rounds.
        TestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStoresConfigurationAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertHomeStarted(splash);
        assertEquals("ca-app-pub-0000000000000000/0000000001", PrefUtils.getSharedPrefString(app, "banner_ads"));
        assertEquals("0000000000000000_0000000000000000", PrefUtils.getSharedPrefString(app, "fb_inter_ads_id"));
        assertEquals(1, PrefUtils.getSharedPrefInt(app, "adsType"));
        // The default is true, so this fails both when the flag was stored as true and when it was
        // never stored.
        assertFalse(PrefUtils.getSharedPrefBoolean(app, "isBlocked", true));
    }

    @Test
    public void blockedDeviceGetsAlertInsteadOfHome() {
        String seed = System.getProperty("winefinder.firestore.seed");
        // FirebaseFirestore caches one store per seed path, so setting the property before the
        // splash is built makes it read the blocked seed; the old value is kept for the finally
        // block.
        System.setProperty("winefinder.firestore.seed", "src/test/resources/firestore-blocked.json");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
            SweetAlertDialog alert = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals(app.getString(R.string.blocked_text), alert.getContentText());
            // The alert keeps the splash open until it is confirmed.
            assertFalse(splash.isFinishing());
            alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            TestSupport.run(100);
            assertTrue(splash.isFinishing());
            // Null means the confirm path finished the splash without starting any activity.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // System.setProperty rejects a null value, so an absent original is restored by
            // clearing the property.
            if (seed == null) {
                System.clearProperty("winefinder.firestore.seed");
            } else {
                System.setProperty("winefinder.firestore.seed", seed);
            }
        }
    }

    @Test
    public void splashOfflineOffersRetryThatReachesHome() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        // Both the system's active network and the application's own connection flag are switched
        // off.
        MyApplication.getGlobalInstance().setIsConnected(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.run(500);
        assertEquals(app.getString(R.string.no_network_msg), ((TextView) splash.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Only the system network is restored before the retry click; the application flag stays
        // false, yet the test expects home to start.
        shadowOf(manager).setActiveNetworkInfo(network);
        splash.findViewById(R.id.snackbar_action).performClick();
        assertHomeStarted(splash);
    }
}
