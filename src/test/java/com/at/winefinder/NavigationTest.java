/*
 * Robolectric tests for the screens reached from HomeActivity's drawer and toolbar: invite, rating
 * and feedback intents, settings with its persisted check-in switch and privacy-policy web view,
 * the about screen, and the double-back exit. next and chosen read started intents from the
 * activity's shadow, and chosen also unwraps a chooser. Each read takes the next queued intent, so
 * the menu actions and the reads must stay in the same order.
 */
package com.at.winefinder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.at.winefinder.activity.AboutUsActivity;
import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.SettingsActivity;
import com.at.winefinder.activity.WebViewActivity;
import com.at.winefinder.util.AppConstants;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the following one,
     * or null when nothing more was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asserts that the started intent is a chooser and returns the intent it wraps under
     * EXTRA_INTENT.
     */
    private static Intent chosen(Activity activity) {
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Taps the toolbar back view and checks that the screen finishes.
     */
    private static void back(Activity activity) {
        activity.findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirTargets() {
        HomeActivity home = TestSupport.home(TestSupport.LAT, TestSupport.LNG);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // On home the toolbar back view opens the drawer.
        home.findViewById(R.id.toolbar_back).performClick();
        // The drawer slides open by scrolling, and computeScroll is called on each poll to advance
        // it until the start drawer counts as open.
        TestSupport.waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        Menu menu = ((NavigationView) home.findViewById(R.id.nv)).getMenu();

        // performIdentifierAction with flags 0 runs the item's handler as if the item had been
        // tapped.
        menu.performIdentifierAction(R.id.invite, 0);
        Intent invite = chosen(home);
        String text = invite.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        // The share text is SHARE_URL followed by a query string whose "link" parameter carries
        // the invite link.
        assertTrue(text.startsWith(AppConstants.SHARE_URL + "?"));
        assertEquals("https://invite.example/app", Uri.parse(text).getQueryParameter("link"));

        menu.performIdentifierAction(R.id.rates, 0);
        Intent rate = next(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating intent is a VIEW whose data has the app's package name as its "id" query
        // parameter.
        assertEquals("com.at.winefinder", rate.getData().getQueryParameter("id"));

        menu.performIdentifierAction(R.id.feedback, 0);
        Intent mail = chosen(home);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@winefinder.example", mail.getDataString());

        menu.performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(), next(home).getComponent().getClassName());
        menu.performIdentifierAction(R.id.about, 0);
        assertEquals(AboutUsActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void settingsKeepsCheckInAndOpensPrivacyPolicy() {
        TestSupport.configure();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat checkIn = settings.findViewById(R.id.daily_check_in);
        // The switch starts checked. After one click a newly built SettingsActivity shows it
        // unchecked, which shows the value is stored and not only kept in the view.
        assertTrue(checkIn.isChecked());
        checkIn.performClick();
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.daily_check_in)).isChecked());

        settings.findViewById(R.id.privacy_policy_ll).performClick();
        Intent intent = next(settings);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is passed on, so WebViewActivity loads the privacy URL and title that
        // the intent names.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("https://winefinder.example/privacy", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(web.getString(R.string.privacy_policy), ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // The web view is closed first and then settings, as if returning along the stack.
        back(web);
        back(settings);
    }

    @Test
    public void aboutShowsNameAndVersion() {
        TestSupport.configure();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about text is the app name, a newline, then "V 1.0".
        assertEquals(about.getString(R.string.app_name) + "\nV 1.0", ((TextView) about.findViewById(R.id.app_name_tv)).getText().toString());
        back(about);
    }

    @Test
    public void backTwiceWithinDelayLeavesHome() {
        HomeActivity home = TestSupport.home(TestSupport.LAT, TestSupport.LNG);
        String message = home.getString(R.string.press_back_button_to_exit);
        int toasts = ShadowToast.shownToastCount();
        // First press shows the exit toast. After 1600 ms a second press shows it again and does
        // not finish, so the window had run out. A third press 1000 ms later finishes, so the
        // window is longer than 1000 ms and shorter than 1600 ms.
        home.onBackPressed();
        TestSupport.run(1600);
        home.onBackPressed();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        TestSupport.run(1000);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
