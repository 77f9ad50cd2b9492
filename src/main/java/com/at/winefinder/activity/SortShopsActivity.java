/*
 * Lets the user pick a sort type, a search radius and a search location, then returns them as a
 * FilterBean in the "filterData" result extra. onCreate loads the bean passed in, or builds one
 * from the stored latitude, longitude and radius, and shows it through setFilterData. The location
 * is held in mLat and mLong, which the place picker and the reset button replace. The screen can
 * open with a circular reveal centred on coordinates passed as extras, and both the done and close
 * buttons leave through the closing animation.
 */
package com.at.winefinder.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.databinding.ActivitySortListBinding;
import com.at.winefinder.model.FilterBean;
import com.at.winefinder.util.AppConstants;
import com.at.winefinder.util.PrefUtils;
import com.at.winefinder.util.Utility;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

import java.util.Locale;

public class SortShopsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extras giving the x and y centre of the circular reveal, relative to the root view.
     */
    public static final String EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X";
    public static final String EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y";
    View rootLayout;
    /**
     * Kept so the closing animation shrinks toward the same point the opening one grew from.
     */
    private int revealX;
    private int revealY;
    private ActivitySortListBinding mBinding;
    FilterBean filterBean;
    /**
     * The chosen location as strings; they are written back to the filter bean only when done is
     * pressed.
     */
    private String mLat, mLong;

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (ActivitySortListBinding) binding;
        mBinding.doneBt.setOnClickListener(this);
        mBinding.closeIv.setOnClickListener(this);
        mBinding.resetTv.setOnClickListener(this);
        mBinding.edAddress.setOnClickListener(this);
        mBinding.radiusSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Worked case: dragging to 1 shows "1 KM", then setProgress(2) calls this listener
                // again and the label becomes "2 KM".
                mBinding.kmTitle.setText(String.format(Locale.ENGLISH, "%d KM", progress));
                // Minimum search radius is 2 km
                if (progress < 2) {
                    mBinding.radiusSeekbar.setProgress(2);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mBinding.addLayout.removeAllViewsInLayout();
        if (showAds() != null) {
            mBinding.addLayout.setVisibility(View.VISIBLE);
            mBinding.addLayout.addView(showAds());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mBinding is read just after super.onCreate, so the binding set in initializeUi has to be
        // in place by then.
        rootLayout = mBinding.getRoot();
        final Intent intent = getIntent();

        // The reveal runs only on first creation, on API 21 or later, and when both centre extras
        // are given; otherwise the screen is simply shown.
        if (savedInstanceState == null &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) &&
                intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)) {

            // Hidden until the first layout pass, when the root's size is known and the animation
            // can start.
            rootLayout.setVisibility(View.INVISIBLE);
            revealX = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0);
            revealY = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0);

            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        revealActivity(revealX, revealY);
                        // Removed after the first call so the reveal plays only once.
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            rootLayout.setVisibility(View.VISIBLE);
        }

        // A bean passed in keeps its values; without one, a new bean starts from the stored
        // location and radius.
        filterBean = (FilterBean) getIntent().getSerializableExtra("filterData");
        if (filterBean == null) {
            filterBean = new FilterBean();
            filterBean.setLatitude(PrefUtils.getSharedPrefString(this, "latitude"));
            filterBean.setLongitude(PrefUtils.getSharedPrefString(this, "longitude"));
            filterBean.setRadius(PrefUtils.getSharedPrefInt(this, "radius"));
            mLat = PrefUtils.getSharedPrefString(this, "latitude");
            mLong = PrefUtils.getSharedPrefString(this, "longitude");
        } else {
            mLat = filterBean.getLatitude();
            mLong = filterBean.getLongitude();
        }
        setFilterData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void revealActivity(int x, int y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius is 1.1 times the larger side, so a 1080 by 1920 view gives 2112 and the
            // circle covers the whole view.
            float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);

            // create the animator for this view (the start radius is zero)
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, x, y, 0, finalRadius);
            circularReveal.setDuration(400);

            circularReveal.setInterpolator(new AccelerateInterpolator());
            // make the view visible and start the animation
            rootLayout.setVisibility(View.VISIBLE);
            circularReveal.start();
        } else {
            finish();
        }
    }

    protected void unRevealActivity() {
        float finalRadius = (float) (Math.max(rootLayout.getWidth(), rootLayout.getHeight()) * 1.1);
        // The reverse of the opening reveal: it shrinks from the full radius to zero at the saved
        // centre, then hides the view and finishes.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout, revealX, revealY, finalRadius, 0);
        circularReveal.setDuration(200);
        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        circularReveal.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                unRevealActivity();
                break;
            case R.id.doneBt:
                // 1 = name, 2 = rating, 3 = year, 0 = none
                int sortType = 0;
                if (mBinding.sortByNameRb.isChecked()) {
                    sortType = AppConstants.SORT_NAME_TYPE;
                } else if (mBinding.sortByRatingRb.isChecked()) {
                    sortType = AppConstants.SORT_RATINGS_TYPE;
                } else if (mBinding.sortByYearRb.isChecked()) {
                    sortType = AppConstants.SORT_YEAR_TYPE;
                }
                // Only the location, the seek bar radius and the sort type are set here; any other
                // values the bean holds are left as they were.
                Intent intent = new Intent();
                filterBean.setLatitude(mLat);
                filterBean.setLongitude(mLong);
                filterBean.setRadius(mBinding.radiusSeekbar.getProgress());
                filterBean.setSortType(sortType);
                intent.putExtra("filterData", filterBean);
                // The result is set before the closing animation, which finishes the activity when
                // it ends.
                setResult(RESULT_OK, intent);
                unRevealActivity();
                break;
            case R.id.reset_tv:
                resetData();
                break;
            case R.id.edAddress:
                try {
                    // Opens the full-screen place picker; its result arrives in onActivityResult.
                    Intent intentHomelocate = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(this);
                    startActivityForResult(intentHomelocate, 50);
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Returns the location and radius to the stored preferences; empty stored coordinates fall
     * back to "0.0" so parseDouble gets a number.
     */
    private void resetData() {
        mLat = PrefUtils.getSharedPrefString(this, "latitude");
        mLong = PrefUtils.getSharedPrefString(this, "longitude");

        if (TextUtils.isEmpty(mLat)) {
            mLat = "0.0";
        }
        if (TextUtils.isEmpty(mLong)) {
            mLong = "0.0";
        }
        // A stored radius below 2 is raised to 2 by the seek bar listener.
        mBinding.radiusSeekbar.setProgress(PrefUtils.getSharedPrefInt(this, "radius"));
        mBinding.kmTitle.setText(String.format("%d KM", mBinding.radiusSeekbar.getProgress()));
        String address = Utility.getAddress(this, Double.parseDouble(mLat), Double.parseDouble(mLong)).getLocality();
        mBinding.edAddress.setText(address);
    }

    private void setFilterData() {
        mBinding.radiusSeekbar.setProgress(filterBean.getRadius());
        // The progress after any clamp, as in resetData, so a radius below 2 shows as "2 KM".
        mBinding.kmTitle.setText(String.format("%d KM", mBinding.radiusSeekbar.getProgress()));
        // Each button is checked only for its own sort type, so any other type leaves all three
        // unchecked.
        mBinding.sortByNameRb.setChecked(filterBean.getSortType() == AppConstants.SORT_NAME_TYPE);
        mBinding.sortByRatingRb.setChecked(filterBean.getSortType() == AppConstants.SORT_RATINGS_TYPE);
        mBinding.sortByYearRb.setChecked(filterBean.getSortType() == AppConstants.SORT_YEAR_TYPE);
        // A parse or lookup failure is ignored, and the address field keeps its layout text.
        try {
            String address = Utility.getAddress(this, Double.parseDouble(filterBean.getLatitude()), Double.parseDouble(filterBean.getLongitude())).getLocality();
            mBinding.edAddress.setText(address);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken as a place pick, since the only request started here uses code
        // 50; the address shown and the stored coordinates both come from the picked place.
        if (resultCode == RESULT_OK) {
            Place place = PlaceAutocomplete.getPlace(this, data);
            mBinding.edAddress.setText(place.getAddress());
            mLat = String.valueOf(place.getLatLng().latitude);
            mLong = String.valueOf(place.getLatLng().longitude);
        }
    }
}
