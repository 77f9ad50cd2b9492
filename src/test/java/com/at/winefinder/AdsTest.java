/*
 * Robolectric tests of how ad preferences decide which ads appear. They set preference keys, start
 * HomeActivity and ShopDetailsActivity, and check the home ad container. They also read
 * MyApplication's adView and mInterstitialAd fields by reflection. JUnit creates a new instance
 * for each test, so the app field initialiser runs TestSupport.configure before every test.
 */
package com.at.winefinder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.ShopDetailsActivity;
import com.at.winefinder.base.MyApplication;
import com.at.winefinder.util.PrefUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String BANNER = "banner-unit", INTERSTITIAL = "interstitial-unit";
    private final Context app = TestSupport.configure();

    /**
     * Reads a field of the global MyApplication by name. Renaming that field makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private static Object field(String name) throws Exception {
        Field field = MyApplication.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(MyApplication.getGlobalInstance());
    }

    /**
     * Each pass builds, fully sets up and settles a new ShopDetailsActivity with a placeId extra,
     * counting as one details visit.
     */
    private void visitDetails(int times) {
        for (int i = 0; i < times; i++) {
            Intent intent = new Intent(app, ShopDetailsActivity.class).putExtra("placeId", "stub-shop-01");
            TestSupport.settle(Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get());
        }
    }

    @Test
    public void adsOnShowBannerAndEverySixthDetailsVisitAnInterstitial() throws Exception {
        PrefUtils.setSharedPrefBooleanData(app, "isAdsEnable", true);
        PrefUtils.setSharedPrefIntData(app, "adsType", 2);
        PrefUtils.setSharedPrefStringData(app, "banner_ads", BANNER);
        PrefUtils.setSharedPrefStringData(app, "interstitial_ads", INTERSTITIAL);
        // Called only after the four preferences are written, so the ads are initialised from
        // those values.
        MyApplication.getGlobalInstance().initializeAds();
        HomeActivity home = TestSupport.home(TestSupport.LAT, TestSupport.LNG);
        LinearLayout adLayout = home.findViewById(R.id.add_layout);
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertEquals(BANNER, ((AdView) adLayout.getChildAt(0)).getAdUnitId());

        // Five visits must leave adView unset. The sixth must set it while mInterstitialAd stays
        // null.
        visitDetails(5);
        assertNull(field("adView"));
        visitDetails(1);
        assertNotNull(field("adView"));
        assertNull(field("mInterstitialAd"));

        // With adsType switched to 1 and SHOW_ADS set to 5, one more visit must create the
        // interstitial with the configured unit id.
        PrefUtils.setSharedPrefIntData(app, "adsType", 1);
        PrefUtils.setSharedPrefIntData(app, "SHOW_ADS", 5);
        visitDetails(1);
        assertEquals(INTERSTITIAL, ((InterstitialAd) field("mInterstitialAd")).getAdUnitId());
    }

    @Test
    public void adsOffShowNone() throws Exception {
        // No ad preferences are set here. The container must be hidden and empty, and neither ad
        // field may be set, even after a visit with SHOW_ADS at 5.
        HomeActivity home = TestSupport.home(TestSupport.LAT, TestSupport.LNG);
        LinearLayout adLayout = home.findViewById(R.id.add_layout);
        assertEquals(View.GONE, adLayout.getVisibility());
        assertEquals(0, adLayout.getChildCount());
        PrefUtils.setSharedPrefIntData(app, "SHOW_ADS", 5);
        visitDetails(1);
        assertNull(field("adView"));
        assertNull(field("mInterstitialAd"));
    }
}
