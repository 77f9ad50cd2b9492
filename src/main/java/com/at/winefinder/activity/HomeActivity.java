/*
 * Hosts the main screen. One of four fragments fills a container and is switched by the bottom
 * tabs and toolbar, and a navigation drawer opens invite, rating, feedback, settings and about
 * actions. Each location fix from the GPS base class is saved to shared preferences, checked once
 * against a Firestore users collection, and used to request nearby places through Retrofit with
 * the saved type, apiKey and radius. Results get distances, are pushed to the list or map
 * fragment, and are re-sorted when a filter has come back from SortShopsActivity. The static
 * currentFragment is the shared state that picks the refresh target, the toolbar title and where
 * activity results are forwarded.
 */
package com.at.winefinder.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.at.winefinder.R;
import com.at.winefinder.api.RetrofitClient;
import com.at.winefinder.base.BaseGpsActivity;
import com.at.winefinder.databinding.ActivityHomeBinding;
import com.at.winefinder.fragment.FavouriteListFragment;
import com.at.winefinder.fragment.WineListFragment;
import com.at.winefinder.fragment.WineShopsListFragment;
import com.at.winefinder.fragment.WineShopsOnMapFragment;
import com.at.winefinder.interfaces.AppService;
import com.at.winefinder.interfaces.OnItemsClickListener;
import com.at.winefinder.model.FilterBean;
import com.at.winefinder.model.ShopsRespBean;
import com.at.winefinder.model.ShopsRespBean.ResultsBean;
import com.at.winefinder.util.AppConstants;
import com.at.winefinder.util.PrefUtils;
import com.at.winefinder.util.Utility;
import com.at.winefinder.util.Utils;
import com.at.winefinder.util.comparator.NameComparator;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseGpsActivity implements OnItemsClickListener, View.OnClickListener {

    /**
     * Set to 1 for 1500 ms after a first back press, otherwise 0.
     */
    private int backpress;
    /**
     * Static, so it is shared by every instance of this activity. It is replaced on each tab
     * switch and read through instanceof checks to choose the title and the refresh target.
     */
    public static Fragment currentFragment;
    private TextView mTitleTextView;
    private ActionBarDrawerToggle mActionToggle;
    private ActivityHomeBinding mBinding;
    private FilterBean filterData;
    /**
     * Assigned only in onLocationAvailable, from the strings just stored in preferences.
     */
    private String currentLat;
    private String currentLong;
    private String android_id;
    /**
     * Holds the response's own list, kept apart from the sorted working list below.
     */
    private List<ResultsBean> shopsList;
    /**
     * Working list that is reused across responses: it is cleared, refilled, given distances and
     * then sorted.
     */
    List<ResultsBean> resultsBeanList = new ArrayList<>();
    /**
     * Matched in onActivityResult to tell a sort-screen result apart from results meant for the
     * fragment.
     */
    public static final int SORT_ACT_REQUEST_CODE = 21;


    /**
     * Each handled item starts its action and then closes the drawer.
     */
    private void setUpNavigationDrawer() {
        mBinding.nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.invite:
                        Uri deepLink = Uri.parse("https://invite.example/app").buildUpon().build();
                        Utils.generateDeepLink(HomeActivity.this, deepLink);

                        break;
                    case R.id.rates:
                        final Intent rateUs = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.at.winefinder&hl=en"));
                        startActivity(rateUs);
                        break;
                    case R.id.feedback:
                        Utils.sendEmail(HomeActivity.this);
                        break;
                    case R.id.settings:
                        Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.about:
                        startActivity(new Intent(HomeActivity.this, AboutUsActivity.class));
                        break;
                    default:
                        // Unknown item ids return before the drawer is closed, so it stays open.
                        return true;
                }
                mBinding.drawerLayout.closeDrawers();
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles its own button first, and only unhandled items reach the
        // superclass.
        if (mActionToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the keyboard stays hidden when the user returns to this
        // screen.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        manageToolbar();
    }

    @Override
    protected void onLocationAvailable(Location location) {
        // The coordinates are stored as strings and read back, so the fields hold exactly the
        // stored text that fetchDistance later parses.
        PrefUtils.setSharedPrefStringData(this, "latitude", String.valueOf(location.getLatitude()));
        PrefUtils.setSharedPrefStringData(this, "longitude", String.valueOf(location.getLongitude()));
        currentLat = PrefUtils.getSharedPrefString(this, "latitude");
        currentLong = PrefUtils.getSharedPrefString(this, "longitude");
        try {
            // The isUploaded flag stops a Firestore query on every fix. Any exception from the
            // check is ignored so that the refresh below still runs.
            if (!PrefUtils.getSharedPrefBoolean(HomeActivity.this, "isUploaded")) {
                isUserExistToFirebase(currentLat, currentLong);
            }
        } catch (Exception e) {
        }
        // Every location fix triggers a new places request.
        onRefresh();
    }

    /**
     * Queries the users collection for a document whose android_id matches. A match only sets
     * isUploaded, while an empty result or a failed query both lead to saveUserToFirebase.
     */
    private void isUserExistToFirebase(final String latitude, final String longitude) {
        FirebaseFirestore.getInstance().collection("users")
                .whereEqualTo("android_id", android_id)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            if (task.getResult() != null && !task.getResult().getDocuments().isEmpty()) {
                                PrefUtils.setSharedPrefBooleanData(HomeActivity.this, "isUploaded", true);
                            } else {
                                saveUserToFirebase();
                            }
                        } else {
                            saveUserToFirebase();
                            Log.d(TAG, "Error getting documents: ", task.getException());
                        }
                    }
                });


    }

    /**
     * The map takes the coordinate strings as they are, and the "0.0" defaults below only feed the
     * address lookup and later reads of the fields.
     */
    private void saveUserToFirebase() {
        Map<String, Object> data = new HashMap<>();
        data.put("android_id", android_id);
        data.put("lat", currentLat);
        data.put("long", currentLong);

        if (TextUtils.isEmpty(currentLat))
            currentLat = "0.0";
        if (TextUtils.isEmpty(currentLong))
            currentLong = "0.0";
        // Country and city are added only when the geocoder gives back a non-null Address.
        Address address = Utility.getAddress(HomeActivity.this, Double.parseDouble(currentLat), Double.parseDouble(currentLong));
        if (address != null) {
            data.put("country", address.getCountryName());
            data.put("city", address.getLocality());
        }
        FirebaseFirestore.getInstance().collection("users").add(data)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        // isUploaded is set only on success. After a failure the flag stays false,
                        // so the next location fix repeats the check.
                        PrefUtils.setSharedPrefBooleanData(HomeActivity.this, "isUploaded", true);
                        Log.e(TAG, "DocumentSnapshot added with ID: " + documentReference.getId());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e(TAG, "Error adding document", e);
                    }
                });
    }

    /**
     * Joins the coordinates as "lat,long" and multiplies radius by 1000 before sending it, so a
     * radius of 5 becomes "5000".
     */
    public void callApiToGetList(String latitude, String longitude, int radius) {
        String latLongValue = latitude + "," + longitude;
        String type = PrefUtils.getSharedPrefString(HomeActivity.this, "type");
        String apiKey = PrefUtils.getSharedPrefString(HomeActivity.this, "apiKey");

        AppService service = RetrofitClient.getClient().create(AppService.class);
        Call<ShopsRespBean> call;
        // The progress dialog is shown before enqueueing and closed on every response path and on
        // failure.
        showProgressDialog();
        call = service.getPlaceList(latLongValue, String.valueOf(radius * 1000), type, apiKey);
        call.enqueue(new Callback<ShopsRespBean>() {
            @Override
            public void onResponse(Call<ShopsRespBean> call, Response<ShopsRespBean> response) {
                // An HTTP error status has no body; it is handled like a failure.
                if (response.body() == null) {
                    closeProgressDialog();
                    return;
                }
                Log.e("Res", response.body().getStatus());
                closeProgressDialog();
                // Clearing before addAll makes the list hold only the latest response.
                if (!resultsBeanList.isEmpty())
                    resultsBeanList.clear();
                resultsBeanList.addAll(response.body().getResults());
                // Distances are filled in before any fragment sees the list.
                if (resultsBeanList.size() > 0)
                    fetchDistance();
                // Only the list and map fragments are refreshed, and the favourites and wine
                // fragments get nothing.
                if (currentFragment instanceof WineShopsListFragment)
                    ((WineShopsListFragment) currentFragment).refreshData(resultsBeanList);
                else if (currentFragment instanceof WineShopsOnMapFragment)
                    ((WineShopsOnMapFragment) currentFragment).refreshData(resultsBeanList);

                // Keeps the response's own list. sortList reorders only resultsBeanList, so
                // getShopsList stays in API order.
                setShopsList(response.body().getResults());
                // When a filter exists, sortList refreshes the same fragment a second time with
                // the sorted order.
                sortList();
            }

            @Override
            public void onFailure(Call<ShopsRespBean> call, Throwable t) {
                closeProgressDialog();
                Log.e("Response", "Failure");
            }
        });

    }

    /**
     * Parses the saved coordinate strings as doubles and stores, for each result, its distance
     * from them rounded to two decimals by Utility.
     */
    private void fetchDistance() {
        double latitude = Double.parseDouble(PrefUtils.getSharedPrefString(this, "latitude"));
        double longitude = Double.parseDouble(PrefUtils.getSharedPrefString(this, "longitude"));
        double distance;
        for (ResultsBean bean : resultsBeanList) {
            distance = Utility.getDistanceFromLatlong(latitude, longitude, bean.getGeometry().getLocation().getLat(), bean.getGeometry().getLocation().getLng());
            bean.setDistance(Utility.getDistanceUptoTwoDecimal(distance));
        }
    }

    private void sortList() {
        // Before a filter arrives from the sort screen, the API order is kept and no second
        // refresh happens.
        if (filterData == null) {
            return;
        }
        // Sort type 0 leaves the order as it is but still refreshes the fragment. The three other
        // types all use NameComparator, built with the matching type constant.
        switch (filterData.getSortType()) {
            case 0:
                break;
            case AppConstants.SORT_NAME_TYPE:
                Collections.sort(resultsBeanList, new NameComparator(AppConstants.SORT_NAME_TYPE));
                break;
            case AppConstants.SORT_RATINGS_TYPE:
                Collections.sort(resultsBeanList, new NameComparator(AppConstants.SORT_RATINGS_TYPE));
                break;
            case AppConstants.SORT_YEAR_TYPE:
                Collections.sort(resultsBeanList, new NameComparator(AppConstants.SORT_YEAR_TYPE));
                break;
        }

        if (currentFragment instanceof WineShopsListFragment)
            ((WineShopsListFragment) currentFragment).refreshData(resultsBeanList);
        else if (currentFragment instanceof WineShopsOnMapFragment)
            ((WineShopsOnMapFragment) currentFragment).refreshData(resultsBeanList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        // ANDROID_ID is the key used to find and create this device's Firestore user record.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mBinding = (ActivityHomeBinding) binding;
        Utils.logFireEvents(this, "App Launch", getClass().getCanonicalName());
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mTitleTextView = findViewById(R.id.toolbar_title);
        ImageView menuBtn = findViewById(R.id.toolbar_back);
        // Links the drawer layout to the toggle, and syncState draws the indicator to match the
        // drawer's current open state.
        mActionToggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout, R.string.open, R.string.Close);
        mBinding.drawerLayout.addDrawerListener(mActionToggle);
        mActionToggle.setDrawerIndicatorEnabled(true);
        mActionToggle.syncState();
        setUpNavigationDrawer();
        menuBtn.setVisibility(View.VISIBLE);
        menuBtn.setImageResource(R.drawable.chat_option);
        menuBtn.setOnClickListener(this);
        mBinding.sortShopsFab.setOnClickListener(this);
        findViewById(R.id.contacts).setOnClickListener(this);
        findViewById(R.id.bottom_tab_call).setOnClickListener(this);
        mBinding.bottomOptionsContainer.bottomTabProfile.setOnClickListener(this);
        mBinding.bottomOptionsContainer.bottomTabWine.setOnClickListener(this);
        // Starts on the shop list, and the call tab is checked to match it.
        currentFragment = WineShopsListFragment.getInstance(new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
        mBinding.bottomOptionsContainer.bottomTabCall.setChecked(true);
        manageToolbar();
        // A request is sent right away with whatever currentLat and currentLong hold at this
        // point.
        onRefresh();
        mBinding.addLayout.removeAllViewsInLayout();
        // The ad container is shown only when showAds returns a view.
        if (showAds() != null) {
            mBinding.addLayout.setVisibility(View.VISIBLE);
            mBinding.addLayout.addView(showAds());
        }

        // The wine tab is shown only when the isTabEnable preference is true.
        if (PrefUtils.getSharedPrefBoolean(this, "isTabEnable")) {
            mBinding.bottomOptionsContainer.bottomTabWine.setVisibility(View.VISIBLE);
        } else {
            mBinding.bottomOptionsContainer.bottomTabWine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the sort screen adopts the returned filter and refetches with its
        // coordinates and radius. Every other result is forwarded to the current fragment.
        if (requestCode == SORT_ACT_REQUEST_CODE && resultCode == RESULT_OK) {
            filterData = (FilterBean) data.getSerializableExtra("filterData");
            callApiToGetList(filterData.getLatitude(), filterData.getLongitude(), filterData.getRadius());
        } else
            currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemsClick(View owner, int position) {

    }


    @Override
    public void onClick(View view) {
        // Every click hides the search button and the sort FAB first. Only the wine tab shows the
        // button again; the FAB stays hidden until manageFabVisibility(true).
        Bundle bundle = new Bundle();
        mBinding.toolbar.btnfav.setVisibility(View.INVISIBLE);
        mBinding.sortShopsFab.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.bottom_tab_call:
                // Each tab builds a new fragment with an empty bundle, replaces the container and
                // updates the title.
                currentFragment = WineShopsListFragment.getInstance(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
                manageToolbar();
                break;
            case R.id.contacts:
                currentFragment = WineShopsOnMapFragment.getInstance(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
                manageToolbar();
                break;
            case R.id.bottom_tab_profile:
                currentFragment = FavouriteListFragment.getInstance(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
                manageToolbar();
                break;

            case R.id.bottom_tab_wine:
                mBinding.toolbar.btnfav.setVisibility(View.VISIBLE);
                mBinding.toolbar.btnfav.setImageResource(R.drawable.icon_search);
                // The search listener is set again each time the wine tab is chosen.
                mBinding.toolbar.btnfav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(HomeActivity.this, WineSearchListActivity.class);
                        startActivity(intent);
                    }
                });

                currentFragment = WineListFragment.getInstance(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commit();
                manageToolbar();
                break;

            case R.id.sortShopsFab:
                startActWithAnim();
                break;


            case R.id.toolbar_back:
                mBinding.drawerLayout.openDrawer(Gravity.START);
                break;
        }
    }

    /**
     * The reveal centre is the FAB's position plus half its size. For example, x 100 and width 56
     * give revealX 128.
     */
    private void startActWithAnim() {
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, mBinding.sortShopsFab, "transition");
        int revealX = (int) (mBinding.sortShopsFab.getX() + mBinding.sortShopsFab.getWidth() / 2);
        int revealY = (int) (mBinding.sortShopsFab.getY() + mBinding.sortShopsFab.getHeight() / 2);

        Intent intent = new Intent(this, SortShopsActivity.class);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY);
        // Passes the current filter, which is null before the first sort result.
        intent.putExtra("filterData", filterData);

        // The result comes back to onActivityResult under SORT_ACT_REQUEST_CODE.
        startActivityForResult(intent, SORT_ACT_REQUEST_CODE, optionsCompat.toBundle());
    }

    /**
     * Never returns null: an empty list stands in until the first response.
     */
    public List<ResultsBean> getShopsList() {
        return (shopsList == null) ? new ArrayList<ResultsBean>() : shopsList;
    }

    public void setShopsList(List<ResultsBean> shopsList) {
        this.shopsList = shopsList;
    }

    /**
     * Hiding uses GONE here, while onClick uses INVISIBLE.
     */
    public void manageFabVisibility(boolean isShow) {
        if (isShow)
            mBinding.sortShopsFab.setVisibility(View.VISIBLE);
        else
            mBinding.sortShopsFab.setVisibility(View.GONE);
    }

    /**
     * Fragment types not listed leave the title unchanged.
     */
    private void manageToolbar() {
        if (currentFragment instanceof WineShopsListFragment) {
            mTitleTextView.setText(getString(R.string.wine_shop));

        } else if (currentFragment instanceof WineShopsOnMapFragment) {
            mTitleTextView.setText(getString(R.string.near_shop));

        } else if (currentFragment instanceof FavouriteListFragment) {
            mTitleTextView.setText(getString(R.string.fav_shop));

        } else if (currentFragment instanceof WineListFragment) {
            mTitleTextView.setText(getString(R.string.drinks));

        }
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast and opens a 1500 ms window, and a second press inside it
        // exits through super.
        if (backpress == 1) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, getResources().getString(R.string.press_back_button_to_exit), Toast.LENGTH_SHORT).show();
            backpress = 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backpress = 0;
                }
            }, 1500);
        }
    }

    public void onRefresh() {
        // The radius comes from the "radius" integer preference.
        callApiToGetList(currentLat, currentLong, PrefUtils.getSharedPrefInt(this, "radius"));
    }

}
