/*
 * Robolectric tests for ShopDetailsActivity: how a place's details, hours, photos and reviews are
 * shown, and the intents its action rows start. The heart saves a favourite that HomeActivity's
 * profile tab then lists, and a second tap removes it. The last test covers a place whose details
 * do not load. open(String) stores the test coordinates as latitude and longitude preferences
 * before launch, and the directions URL starts from those same coordinates.
 */
package com.at.winefinder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.ShopDetailsActivity;
import com.at.winefinder.database.ShopDetailBean;
import com.at.winefinder.database.ShopRepository;
import com.at.winefinder.fragment.adapter.OpenTimeAdapter;
import com.at.winefinder.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsTest {

    /**
     * Builds the activity from the given intent and settles it before returning, so callers read
     * the loaded screen.
     */
    private static ShopDetailsActivity open(Intent intent) {
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get();
        TestSupport.settle(activity);
        return activity;
    }

    private static ShopDetailsActivity open(String placeId) {
        Context app = TestSupport.configure();
        PrefUtils.setSharedPrefStringData(app, "latitude", String.valueOf(TestSupport.LAT));
        PrefUtils.setSharedPrefStringData(app, "longitude", String.valueOf(TestSupport.LNG));
        return open(new Intent(app, ShopDetailsActivity.class).putExtra("placeId", placeId));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent the click started, or null if it started none; the last test relies on
     * that null.
     */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsShopDetailsHoursAndDialsItsNumber() {
        ShopDetailsActivity shop = open("stub-shop-01");
        // Joined with '|' so one assertion checks title, name, address, rating, review count and
        // distance in order.
        assertEquals("Cave Saint-Vivien|Cave Saint-Vivien|14 Rue du Cellier, Paris|4.6|Total Reviews (212)|0.47 km",
                text(shop, R.id.toolbar_title) + "|" + text(shop, R.id.shopNameTv) + "|" + text(shop, R.id.shopNameAddressTv)
                        + "|" + text(shop, R.id.rating_tv) + "|" + text(shop, R.id.totalReviewTv) + "|" + text(shop, R.id.distanceTv));
        assertEquals(4.6f, ((RatingBar) shop.findViewById(R.id.listitemrating)).getRating(), 0.01f);
        // Two photos give two pager pages and two indicator children, one per page.
        assertEquals(2, ((ViewPager) shop.findViewById(R.id.image_view_pager)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) shop.findViewById(R.id.activity_login_indicator_rg)).getChildCount());
        TextView title = shop.findViewById(R.id.openTimeTitleTv);
        Spanned hours = (Spanned) title.getText();
        // The first foreground span covers " Open now ", spaces included, in the green_circle
        // colour.
        ForegroundColorSpan open = hours.getSpans(0, hours.length(), ForegroundColorSpan.class)[0];
        assertEquals(" Open now ", hours.subSequence(hours.getSpanStart(open), hours.getSpanEnd(open)).toString());
        assertEquals(shop.getColor(R.color.green_circle), open.getForegroundColor());
        RecyclerView days = shop.findViewById(R.id.openTimeRv);
        assertEquals(7, days.getAdapter().getItemCount());
        // The day rows are TextViews themselves, so the RecyclerView's children are read as text
        // directly.
        TextView monday = (TextView) days.getChildAt(0), tuesday = (TextView) days.getChildAt(1);
        assertEquals("Monday: Closed", monday.getText().toString());
        // A closed day is shown in dark red and an open day in text_dark.
        assertEquals(shop.getColor(R.color.color_dark_red), monday.getCurrentTextColor());
        assertEquals(shop.getColor(R.color.text_dark), tuesday.getCurrentTextColor());
        OpenTimeAdapter hoursAdapter = (OpenTimeAdapter) days.getAdapter();
        // One new holder is bound to Monday (red) and then to Tuesday. The text_dark result shows
        // that binding sets the colour each time rather than keeping the red from the earlier
        // bind.
        OpenTimeAdapter.OpenTimeHolder recycled = hoursAdapter.createViewHolder(days, 0);
        hoursAdapter.bindViewHolder(recycled, 0);
        hoursAdapter.bindViewHolder(recycled, 1);
        assertEquals(shop.getColor(R.color.text_dark), ((TextView) recycled.itemView).getCurrentTextColor());
        ViewGroup reviews = shop.findViewById(R.id.reviewsLayout);
        assertEquals(2, reviews.getChildCount());
        // Each review row opens its author's URL; the second row opens "/u/2".
        assertEquals("https://reviews.example/u/2", click(shop, reviews.getChildAt(1)).getDataString());
        Intent dial = click(shop, shop.findViewById(R.id.callLL));
        assertEquals(Intent.ACTION_DIAL + " tel:+33 1 40 00 00 01", dial.getAction() + " " + dial.getDataString());
        assertEquals("https://cave-saint-vivien.example", click(shop, shop.findViewById(R.id.webLL)).getDataString());
        // Write-a-review opens the shop's maps URL, and share wraps the same URL in a chooser as
        // EXTRA_TEXT.
        assertEquals("https://maps.google.com/?cid=1001", click(shop, shop.findViewById(R.id.reviews_write_tv)).getDataString());
        Intent share = click(shop, shop.findViewById(R.id.shareLL));
        assertEquals("https://maps.google.com/?cid=1001",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // saddr holds the stored user coordinates and daddr holds the shop's.
        assertEquals("https://maps.google.com/maps?saddr=48.8566,2.3522&daddr=48.859,2.347",
                click(shop, shop.findViewById(R.id.directionLL)).getDataString());

        // For a shop with no phone, website, hours or reviews, those sections are hidden and the
        // pager has one indicator child.
        ShopDetailsActivity bare = open("stub-shop-05");
        for (int id : new int[]{R.id.callLL, R.id.webLL, R.id.openTimeTitleTv, R.id.openTimeRv, R.id.reviewsLL}) {
            assertEquals(View.GONE, bare.findViewById(id).getVisibility());
        }
        assertEquals(1, ((ViewGroup) bare.findViewById(R.id.activity_login_indicator_rg)).getChildCount());
    }

    @Test
    public void heartSavesFavouriteListedInTabAndSecondTapRemovesIt() {
        ShopDetailsActivity shop = open("stub-shop-01");
        shop.findViewById(R.id.btnfav).performClick();
        assertEquals(shop.getString(R.string.details_saved_successfully), ShadowToast.getTextOfLatestToast());
        // Saving writes a repository row for the place with image_url "photo-01-a".
        assertEquals("photo-01-a", new ShopRepository(shop.getApplication()).getItemByPlaceID("stub-shop-01").getImage_url());

        HomeActivity home = TestSupport.home(TestSupport.LAT, TestSupport.LNG);
        home.findViewById(R.id.bottom_tab_profile).performClick();
        // run(200) gives the profile tab time to load saved shops before the list is read.
        TestSupport.run(200);
        RecyclerView list = home.findViewById(R.id.shopsListRV);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Cave Saint-Vivien 4.6 0.47 km", ((TextView) row.findViewById(R.id.shopNameTv)).getText() + " "
                + ((TextView) row.findViewById(R.id.rating_tv)).getText() + " " + ((TextView) row.findViewById(R.id.distanceTv)).getText());
        Intent details = click(home, row);
        assertEquals("stub-shop-01", details.getStringExtra("placeId"));

        // Reopens details from the row's own intent, so the second heart tap acts on the saved
        // place and removes it. The profile tab then shows its empty layout.
        ShopDetailsActivity again = open(details);
        again.findViewById(R.id.btnfav).performClick();
        home.findViewById(R.id.bottom_tab_profile).performClick();
        TestSupport.run(200);
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.shopsListRV).getVisibility());
    }

    @Test
    public void unknownPlaceKeepsLayoutAndStoredFavouriteCanStillBeRemoved() {
        // A favourite row is inserted straight into the repository before opening a place whose
        // details do not load.
        ShopRepository repository = new ShopRepository(RuntimeEnvironment.getApplication());
        ShopDetailBean stored = new ShopDetailBean();
        stored.setPlaceId("stub-shop-closed");
        stored.setIsFav(true);
        repository.insert(stored);
        ShopDetailsActivity shop = open("stub-shop-closed");
        // No progress dialog is left open, and directions and share start nothing, but the heart
        // still deletes the stored row.
        assertFalse(shop.isShowingProgressDialog());
        assertNull(click(shop, shop.findViewById(R.id.directionLL)));
        assertNull(click(shop, shop.findViewById(R.id.shareLL)));
        shop.findViewById(R.id.btnfav).performClick();
        assertNull(repository.getItemByPlaceID("stub-shop-closed"));
    }
}
