/*
 * Robolectric tests for HomeActivity's wine-shop list and map tabs and for SortShopsActivity.
 * ParisGeocoder shadows Geocoder so that reverse geocoding gives France and Paris for any point.
 * Tests feed location fixes through TestSupport, then check the list, the Firestore "users" record
 * for the device, the effect of the "radius" preference, the map markers, and the sorted list
 * coming back from the sort screen. filter runs the sort screen and hands its result back to home
 * itself, and row forces a layout so that every position has a view holder.
 */
package com.at.winefinder;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.ShopDetailsActivity;
import com.at.winefinder.activity.SortShopsActivity;
import com.at.winefinder.fragment.adapter.WineShopsAdapter;
import com.at.winefinder.model.ShopsRespBean;
import com.at.winefinder.util.PrefUtils;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import static com.at.winefinder.TestSupport.LAT;
import static com.at.winefinder.TestSupport.LNG;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShopsTest.ParisGeocoder.class)
public class ShopsTest {

    @Implements(Geocoder.class)
    public static class ParisGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.FRANCE);
            address.setCountryName("France");
            address.setLocality("Paris");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void fixRegistersDeviceOnceAndListsShopsNearby() {
        // ANDROID_ID is set before home is built, so the device registers under "shops-device",
        // the value the users query below looks for.
        Settings.Secure.putString(TestSupport.configure().getContentResolver(), Settings.Secure.ANDROID_ID, "shops-device");
        HomeActivity home = TestSupport.home(LAT, LNG);
        RecyclerView list = home.findViewById(R.id.shopsListRV);
        assertEquals(8, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Cave Saint-Vivien|14 Rue du Cellier, Paris|4.6|0.47 km", text(row, R.id.shopNameTv) + "|"
                + text(row, R.id.shopNameAddressTv) + "|" + text(row, R.id.rating_tv) + "|" + text(row, R.id.distanceTv));
        assertEquals(4.6f, ((RatingBar) row.findViewById(R.id.listitemrating)).getRating(), 0.01f);
        // Two shops, the first with one photo and the second with none.
        List<ShopsRespBean.ResultsBean> shops = new Gson().fromJson("[{\"name\": \"Cave Saint-Vivien\", \"photos\": [{\"photo_reference\": \"photo-01-b\"}]}, "
                + "{\"name\": \"Le Verre Rouge\"}]", new TypeToken<List<ShopsRespBean.ResultsBean>>() {
        }.getType());
        WineShopsAdapter adapter = new WineShopsAdapter(null, shops, home);
        WineShopsAdapter.ShopsListHolder holder = adapter.createViewHolder(list, 0);
        // One holder is bound first to the shop with a photo and then to the one without. After
        // 1000 ms it shows the ic_wine_glasses drawable, so a shop without photos gets that
        // resource rather than keeping the earlier image.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        TestSupport.run(1000);
        ImageView image = holder.itemView.findViewById(R.id.image_shop);
        assertEquals(R.drawable.ic_wine_glasses, shadowOf(image.getDrawable()).getCreatedFromResId());

        // After another fix at the same point there is still exactly one users document for this
        // device, holding its coordinates as strings together with the geocoded country and city.
        TestSupport.feedFix(LAT, LNG);
        TestSupport.settle(home);
        Task<QuerySnapshot> users = FirebaseFirestore.getInstance().collection("users").whereEqualTo("android_id", "shops-device").get();
        TestSupport.waitUntil(users::isComplete);
        List<DocumentSnapshot> documents = users.getResult().getDocuments();
        assertEquals(1, documents.size());
        assertEquals("48.8566 2.3522 France Paris", documents.get(0).getString("lat") + " " + documents.get(0).getString("long")
                + " " + documents.get(0).getString("country") + " " + documents.get(0).getString("city"));

        PrefUtils.setSharedPrefIntData(home, "radius", 1);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(home.findViewById(R.id.swipe_layout), "mListener")).onRefresh();
        TestSupport.settle(home);
        assertEquals(3, list.getAdapter().getItemCount());
        // The third row starts ShopDetailsActivity for "stub-shop-03".
        row(list, 2).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("stub-shop-03", details.getStringExtra("placeId"));
    }

    @Test
    public void emptyAnswerShowsEmptyLayoutWithRadiusAndErrorStatusKeepsList() {
        HomeActivity home = TestSupport.home(LAT, LNG);
        // A fix at (10, 10) finds no shops. The empty text reports the radius, which is 5 km here
        // because the test never sets one.
        TestSupport.feedFix(10, 10);
        TestSupport.settle(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.shopsListRV).getVisibility());
        assertEquals("No wine shop found within 5 km", text(home, R.id.empty_text));

        TestSupport.feedFix(LAT, LNG);
        TestSupport.settle(home);
        // The system property makes the places answer carry status 503, and the finally block
        // clears it so later tests get normal answers. The list keeps the 8 shops from the
        // previous fix.
        System.setProperty("winefinder.places.status", "503");
        try {
            TestSupport.feedFix(LAT, LNG);
            TestSupport.settle(home);
        } finally {
            System.clearProperty("winefinder.places.status");
        }
        assertEquals(8, ((RecyclerView) home.findViewById(R.id.shopsListRV)).getAdapter().getItemCount());
    }

    @Test
    public void mapTabMarksShopsAndInfoWindowOpensDetails() {
        HomeActivity home = TestSupport.home(LAT, LNG);
        home.findViewById(R.id.contacts).performClick();
        TestSupport.run(100);
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) HomeActivity.currentFragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(googleMap -> map[0] = googleMap);
        TestSupport.run(100);
        assertEquals(8, map[0].getMarkers().size());
        Marker marker = map[0].getMarkers().get(3);
        // The fourth marker's info window shows "Bouteilles & Compagnie" with a 4.9 rating, and
        // clicking it opens details for "stub-shop-04".
        View window = map[0].getInfoWindowAdapter().getInfoContents(marker);
        assertEquals("Shop Name: Bouteilles & Compagnie", text(window, R.id.shopNameTv));
        assertEquals(4.9f, ((RatingBar) window.findViewById(R.id.shopsRatingsRb)).getRating(), 0.01f);
        map[0].getOnInfoWindowClickListener().onInfoWindowClick(marker);
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("stub-shop-04", details.getStringExtra("placeId"));

        PrefUtils.setSharedPrefIntData(home, "radius", 1);
        TestSupport.feedFix(LAT, LNG);
        TestSupport.settle(home);
        // After radius 1 and a new fix the map is redrawn with 3 markers instead of 8.
        assertEquals(3, map[0].getMarkers().size());
    }

    @Test
    public void sortScreenFilterRefetchesAndSortsList() {
        HomeActivity home = TestSupport.home(LAT, LNG);
        assertEquals("[Bouteilles & Compagnie, Cave Saint-Vivien, Le Comptoir des Cépages, La Cave des Lilas]", filter(home, sort -> {
            ((SeekBar) sort.findViewById(R.id.radius_seekbar)).setProgress(1);
            assertEquals("2 KM", text(sort, R.id.km_title));
            sort.findViewById(R.id.edAddress).performClick();
            // The address field starts an autocomplete request, and its result is delivered here
            // with a street address and coordinates.
            shadowOf(sort).receiveResult(shadowOf(sort).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PlaceAutocomplete.EXTRA_ADDRESS, "19 Rue du Sarment").putExtra(PlaceAutocomplete.EXTRA_LATITUDE, 48.87).putExtra(PlaceAutocomplete.EXTRA_LONGITUDE, 2.365));
            assertEquals("19 Rue du Sarment", text(sort, R.id.edAddress));
            sort.findViewById(R.id.sortByRatingRb).performClick();
        }));
        // The preference changes to 3 but the sort screen still shows "2 KM" from the last filter.
        // Reset then shows 3 KM from the preference and the geocoded city Paris.
        PrefUtils.setSharedPrefIntData(home, "radius", 3);
        assertEquals("[Cave Saint-Vivien, Le Verre Rouge, La Cave des Lilas, Bouteilles & Compagnie, Maison des Vins Lumière, Le Comptoir des Cépages, Cellier d'Austerlitz, Vins de la Butte]", filter(home, sort -> {
            assertEquals("2 KM", text(sort, R.id.km_title));
            sort.findViewById(R.id.reset_tv).performClick();
            assertEquals("3 KM Paris", text(sort, R.id.km_title) + " " + text(sort, R.id.edAddress));
            sort.findViewById(R.id.sortByYearRb).performClick();
        }));
        home.findViewById(R.id.sortShopsFab).performClick();
        SortShopsActivity closed = Robolectric.buildActivity(SortShopsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Closing with close_iv finishes the screen with RESULT_CANCELED, so home is given nothing
        // to apply.
        closed.findViewById(R.id.close_iv).performClick();
        TestSupport.run(500);
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }

    /**
     * Opens the sort screen from the FAB, lets drive set it up, taps done, and returns the shop
     * names home lists afterwards.
     */
    private static String filter(HomeActivity home, Consumer<SortShopsActivity> drive) {
        home.findViewById(R.id.sortShopsFab).performClick();
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        SortShopsActivity sort = Robolectric.buildActivity(SortShopsActivity.class, started).setup().get();
        drive.accept(sort);
        sort.findViewById(R.id.doneBt).performClick();
        TestSupport.run(500);
        assertTrue(sort.isFinishing());
        // The sort screen is built separately from home, so its result code and intent are passed
        // to home by hand.
        shadowOf(home).receiveResult(started, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        TestSupport.settle(home);
        RecyclerView list = home.findViewById(R.id.shopsListRV);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.shopNameTv));
        }
        return names.toString();
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080x4000 measure and layout makes the RecyclerView create holders for the
        // rows. findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // every row read must fit within the 4000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
