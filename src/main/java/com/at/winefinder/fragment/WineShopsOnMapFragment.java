/*
 * Pins the shops held by HomeActivity on a Google map and opens a shop's details from its info
 * window. refreshData copies the shops into mMapsList and asks for the map asynchronously.
 * onMapReady then clears the map, and setUpMarkers adds a custom pin and a white circle for each
 * shop, storing each marker's index in mMapsList as its snippet. The info window adapter and the
 * click listener parse that snippet back into an index to read the name, rating and place id.
 * mapFragment must be found in initializeUi before refreshData runs.
 */
package com.at.winefinder.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;
import com.at.winefinder.activity.HomeActivity;
import com.at.winefinder.activity.ShopDetailsActivity;
import com.at.winefinder.base.BaseFragment;
import com.at.winefinder.model.ShopsRespBean;
import com.at.winefinder.util.Lg;
import com.at.winefinder.util.msupport.MSupport;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment to show the wine shops on map
 */

public class WineShopsOnMapFragment extends BaseFragment implements OnMapReadyCallback {
    /**
     * Holds the canonical class name, used as the tag for Lg logging.
     */
    public final String TAG = this.getClass().getCanonicalName();
    /**
     * This is the child map fragment with id map from the layout; it stays null until initializeUi
     * runs, and refreshData dereferences it.
     */
    private SupportMapFragment mapFragment;
    /**
     * Marker snippets hold indexes into this list, so its order must match what was last drawn.
     */
    private List<ShopsRespBean.ResultsBean> mMapsList = new ArrayList<>();

    public static WineShopsOnMapFragment getInstance(Bundle bundle) {
        WineShopsOnMapFragment fragment = new WineShopsOnMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        // Must come before refreshData on the next line, which calls getMapAsync on this fragment.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        refreshData(((HomeActivity) getActivity()).getShopsList());
        // Uses request code 201, the same as the list screen; the my-location layer is enabled
        // later only if the permission is held at draw time.
        MSupport.checkOrRequestPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, 201);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wineshops_onmap;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs once per getMapAsync call, so every refreshData replaces the markers with those of
        // the current mMapsList; a marker's snippet indexes into that list.
        googleMap.clear();
        setUpMarkers(googleMap);
    }

    @Override
    public void onAttach(Context context) {
        // Like the list screen, this passes true to manageFabVisibility.
        super.onAttach(context);
        ((HomeActivity) getActivity()).manageFabVisibility(true);
    }

    /**
     * set the pins on google map
     */
    private void setUpMarkers(GoogleMap googleMap) {
        // With an empty list nothing is drawn, the camera is not moved and the my-location layer
        // stays off.
        if (mMapsList != null && mMapsList.size() != 0) {
            Lg.i(TAG, mMapsList.toString());
            // Jumps straight to the first shop before the loop; the loop then issues one
            // animateCamera call per shop, the last of them aimed at the last shop.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(mMapsList.get(0).getGeometry().getLocation().getLat(), mMapsList.get(0).getGeometry().getLocation().getLng())));

            for (int i = 0; i < mMapsList.size(); i++) {
                double lat = mMapsList.get(i).getGeometry().getLocation().getLat();
                double lon = mMapsList.get(i).getGeometry().getLocation().getLng();
                Lg.i(TAG + "lat longs", lat + " " + lon);
                // the snippet holds the list index, read back by the info window
                googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lon)).title(mMapsList.get(i).getName()).snippet(mMapsList.get(i).getPlace_id()).snippet("" + i)
                        .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_glass_with_wine)));
                // Targets zoom level 12.0 on the current shop.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 12.0f));
                // Adds a circle with a white fill centred on each shop.
                googleMap.addCircle(new CircleOptions()
                        .center(new LatLng(lat, lon))
                        .fillColor(Color.WHITE));
            }
            // The listeners are installed after the markers, and they read mMapsList at tap time,
            // not at draw time.
            setUpCustomMarkerDetailView(googleMap);
            // The location layer needs either fine or coarse permission; if neither is granted the
            // method returns after drawing the markers.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * custom marker view
     *
     * @param googleMap google map
     */
    private void setUpCustomMarkerDetailView(GoogleMap googleMap) {
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                // The snippet is the marker's loop index as text; for example, the third marker
                // carries "2" and opens mMapsList.get(2).
                intent.putExtra("placeId", mMapsList.get(Integer.parseInt(marker.getSnippet())).getPlace_id());
                startActivity(intent);
            }
        });
        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the default info window frame, and getInfoContents supplies
                // what goes inside it.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // A fresh view with no parent is inflated each time a window is shown.
                View v = getLayoutInflater().inflate(R.layout.layout_marker_details, null);
                TextView shopNameTv = v.findViewById(R.id.shopNameTv);
                RatingBar shopsRatingsRb = v.findViewById(R.id.shopsRatingsRb);
                shopNameTv.setText("Shop Name: " + mMapsList.get(Integer.parseInt(marker.getSnippet())).getName());
                // The shop's rating is cast to float, because RatingBar takes a float.
                shopsRatingsRb.setRating((float) mMapsList.get(Integer.parseInt(marker.getSnippet())).getRating());
                return v;
            }
        });
    }

    /**
     * draw the custom pin
     *
     * @param context     context to load the drawable
     * @param vectorResId drawable resource of the pin
     * @return the pin as a bitmap descriptor
     */

    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        // Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. The bounds must be
        // set before draw, or nothing is painted onto the canvas.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * to refresh the changes to map view
     *
     * @param resultsBeans list of shops
     */
    public void refreshData(List<ShopsRespBean.ResultsBean> resultsBeans) {
        // The list is cleared only for non-empty input, so an empty list leaves the previous shops
        // in mMapsList to be redrawn.
        if (!resultsBeans.isEmpty()) {
            mMapsList.clear();
        }
        mMapsList.addAll(resultsBeans);
        // Each call requests another onMapReady, which clears the map and redraws it from
        // mMapsList.
        mapFragment.getMapAsync(this);
    }
}
