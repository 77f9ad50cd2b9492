/*
 * Shows one shop's details for the place id passed in the "placeId" extra. initializeUi wires the
 * click handlers, reads the favourite state from ShopRepository and starts an asynchronous
 * Retrofit details request. When a result arrives, setData fills the header, distance, photo
 * pager, reviews and opening hours, and keeps the result in mResult. The action buttons and the
 * favourite toggle read mResult and the phone, web and location fields that setData leaves behind,
 * so they act only after the response. Favourites are added or removed through ShopRepository, and
 * mShopData mirrors the stored row.
 */
package com.at.winefinder.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.at.winefinder.R;
import com.at.winefinder.api.RetrofitClient;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.base.MyApplication;
import com.at.winefinder.database.ShopDetailBean;
import com.at.winefinder.database.ShopRepository;
import com.at.winefinder.databinding.ActivityShopDetailsBinding;
import com.at.winefinder.fragment.ProfileDialogFragment;
import com.at.winefinder.fragment.adapter.ImagesPagerAdapter;
import com.at.winefinder.fragment.adapter.OpenTimeAdapter;
import com.at.winefinder.interfaces.AppService;
import com.at.winefinder.model.ShopsDetailsRespBean;
import com.at.winefinder.util.CircleImageView;
import com.at.winefinder.util.PrefUtils;
import com.at.winefinder.util.Utility;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set once in initializeUi; every view update in this class goes through it.
     */
    private ActivityShopDetailsBinding mBinding;
    /**
     * Backs both the photo pager and its indicator buttons; setUpAdapter fills it once.
     */
    private List<ShopsDetailsRespBean.ResultBean.PhotosBean> mPhotosList = new ArrayList<>();
    private String mPlaceId;
    private OpenTimeAdapter adapter;
    /**
     * Set by handleNavigationLyt only when the call button stays visible; otherwise it stays null.
     */
    private String mPhoneNumber;
    /**
     * Set by handleNavigationLyt only when the web button stays visible; otherwise it stays null.
     */
    private String mWebUrl;
    /**
     * The stored location, set in setData and later passed to Utility.drawPath.
     */
    private double mLat, mLong;
    private ShopRepository mRepository;
    /**
     * The stored favourite row for this place, or null when there is none; the heart icon and the
     * favourite toggle follow it.
     */
    private ShopDetailBean mShopData;
    /**
     * Null until the details response arrives; onClick uses it as the sign that the data has
     * loaded.
     */
    private ShopsDetailsRespBean.ResultBean mResult;
    /**
     * Computed in setData from the stored location to the shop, shown in the header and saved with
     * a favourite.
     */
    private float mDistance;

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (ActivityShopDetailsBinding) binding;
        mRepository = new ShopRepository(getApplication());
        // The same place id drives both the network request and the local favourite lookup.
        mPlaceId = getIntent().getStringExtra("placeId");

        mBinding.webLL.setOnClickListener(this);
        mBinding.callLL.setOnClickListener(this);
        mBinding.directionLL.setOnClickListener(this);
        mBinding.shareLL.setOnClickListener(this);

        // The request runs asynchronously, so the fields it fills are still empty while the rest
        // of this method runs.
        getPlaceDetails(mPlaceId);
        mBinding.toolbarDetails.btnfav.setVisibility(View.VISIBLE);
        mBinding.toolbarDetails.btnfav.setOnClickListener(this);
        // The heart reflects the local row at once, before any network data arrives: it is filled
        // only for a stored row marked as favourite.
        mShopData = mRepository.getItemByPlaceID(mPlaceId);
        boolean isFav = mShopData != null && mShopData.getIsFav();
        mBinding.toolbarDetails.btnfav.setBackgroundResource(isFav ? R.drawable.ic_heardt_filled : R.drawable.ic_heart_unfilled);

        mBinding.toolbarDetails.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.addLayout.removeAllViewsInLayout();
        if (showAds() != null) {
            mBinding.addLayout.setVisibility(View.VISIBLE);
            mBinding.addLayout.addView(showAds());
        }
        // Show an interstitial ad every sixth visit
        int showAdsCount = PrefUtils.getSharedPrefInt(this, "SHOW_ADS");
        // Worked case: a stored 2 becomes 3, while a stored 5 is reset to 0 and the interstitial
        // shows.
        if (showAdsCount == 5) {
            PrefUtils.setSharedPrefIntData(this, "SHOW_ADS", 0);
            MyApplication.getGlobalInstance().showAds();
        } else {
            showAdsCount++;
            PrefUtils.setSharedPrefIntData(this, "SHOW_ADS", showAdsCount);
        }
    }


    /**
     * Uses the "apiKey" preference for the request. On failure, or an answer without a result,
     * only the progress dialog is closed, and the views keep their layout defaults.
     */
    private void getPlaceDetails(String placeId) {
        showProgressDialog();
        AppService appService = RetrofitClient.getClient().create(AppService.class);
        Call<ShopsDetailsRespBean> call = appService.getPlaceDetails(placeId, PrefUtils.getSharedPrefString(this, "apiKey"));
        call.enqueue(new Callback<ShopsDetailsRespBean>() {
            @Override
            public void onResponse(Call<ShopsDetailsRespBean> call, Response<ShopsDetailsRespBean> response) {
                closeProgressDialog();
                // An HTTP error status has no body, and a denied or invalid request has no result.
                if (response.body() == null || response.body().getResult() == null) return;
                Log.e("Res", response.body().getStatus());
                // setData runs inside the callback, after the progress dialog is closed.
                setData(response.body().getResult());
            }

            @Override
            public void onFailure(Call<ShopsDetailsRespBean> call, Throwable t) {
                closeProgressDialog();
                Log.e("Response", "Failure");
            }
        });

    }

    private void setData(final ShopsDetailsRespBean.ResultBean result) {
        mBinding.toolbarDetails.toolbarTitle.setText(result.getName());
        mResult = result;
        mBinding.shopNameTv.setText(result.getName());
        mBinding.shopNameAddressTv.setText(result.getVicinity());
        mBinding.ratingTv.setText(String.valueOf(result.getRating()));
        mBinding.listitemrating.setRating((float) result.getRating());
        mBinding.totalReviewTv.setText(String.format("Total Reviews (%d)", result.getUser_ratings_total()));
        // The user's location comes from the stored preference strings, not from the response.
        mLat = Double.parseDouble(PrefUtils.getSharedPrefString(this, "latitude"));
        mLong = Double.parseDouble(PrefUtils.getSharedPrefString(this, "longitude"));
        // The stored location and the shop's geometry location go into
        // Utility.getDistanceFromLatlong; the same value is reused later when a favourite is
        // saved.
        mDistance = Utility.getDistanceFromLatlong(mLat, mLong, result.getGeometry().getLocation().getLat(), result.getGeometry().getLocation().getLng());
        mBinding.distanceTv.setText(Utility.getDistanceUptoTwoDecimal(mDistance));

        setUpAdapter(result.getPhotos());
        addReviewData(result.getReviews());
        setOpenTimeAdapter(result.getOpening_hours());
        // A rating of 0 hides the whole reviews section, even when review rows were added above.
        if (result.getRating() == 0) {
            mBinding.reviewsLL.setVisibility(View.GONE);
        }
        mBinding.reviewsWriteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the place's url from the response in whichever app handles a view intent.
                intent.setData(Uri.parse(result.getUrl()));
                startActivity(intent);
            }
        });
        handleNavigationLyt(result);
    }


    private void handleNavigationLyt(ShopsDetailsRespBean.ResultBean result) {

        // A missing phone number hides the call button, and a web address that is null or only
        // whitespace hides the web button, so each visible button has its value set.
        if (result.getInternational_phone_number() == null) {
            mBinding.callLL.setVisibility(View.GONE);
        } else {
            mPhoneNumber = result.getInternational_phone_number();
        }
        if (result.getWebsite() == null || result.getWebsite().trim().equals("")) {
            mBinding.webLL.setVisibility(View.GONE);

        } else {
            mWebUrl = result.getWebsite();
        }
    }

    private void setOpenTimeAdapter(ShopsDetailsRespBean.ResultBean.OpeningHoursBean hoursBean) {
        if (hoursBean == null) {
            mBinding.openTimeTitleTv.setVisibility(View.GONE);
            mBinding.openTimeRv.setVisibility(View.GONE);
            mBinding.openTimeVw.setVisibility(View.GONE);
            return;
        }
        // Colours characters 14 to 23 of the title, the text " Open now " inside the parentheses;
        // when the shop is not open now the layout's title text stays.
        if (hoursBean.isOpen_now() == true) {
            SpannableString string = new SpannableString("Opening time ( Open now )");
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.green_circle)), 14, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.openTimeTitleTv.setText(string);
        }

        // Without weekday lines the title stays, but the list gets no adapter.
        if (hoursBean.getWeekday_text() == null) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.openTimeRv.setLayoutManager(layoutManager);

        adapter = new OpenTimeAdapter(hoursBean.getWeekday_text(), this);
        mBinding.openTimeRv.setAdapter(adapter);
    }

    private void setUpAdapter(List<ShopsDetailsRespBean.ResultBean.PhotosBean> photos) {
        // Placeholder entry so the pager shows one page when there are no photos
        mPhotosList.add(new ShopsDetailsRespBean.ResultBean.PhotosBean());
        // A non-null photo list replaces the placeholder; with a null list the single placeholder
        // stays, which gives one page and one indicator.
        if (photos != null) {
            mPhotosList.clear();
            mPhotosList.addAll(photos);
        }
        ImagesPagerAdapter imagesAdapter = new ImagesPagerAdapter(this, mPhotosList);
        mBinding.imageViewPager.setAdapter(imagesAdapter);
        for (int i = 0; i < mPhotosList.size(); i++) {
            RadioButton radioButton = new RadioButton(mThis);
            // Button ids equal page indexes, so the page listener can check a button by position;
            // with three photos the ids are 0, 1 and 2, and selecting page 2 checks id 2.
            radioButton.setId(i);
            radioButton.setButtonDrawable(R.drawable.selector_intro_scrren_pager_indicator);
            radioButton.setPadding(4, 4, 4, 4);
            mBinding.activityLoginIndicatorRg.addView(radioButton);
            if (i == 0) {
                // The first page starts selected.
                radioButton.setChecked(true);
            }
        }
        mBinding.imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePagerIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            private void updatePagerIndicator(int pos) {
                mBinding.activityLoginIndicatorRg.check(pos);
            }
        });
    }


    private void addReviewData(final List<ShopsDetailsRespBean.ResultBean.ReviewsBean> reviewsBean) {
        // Clears earlier rows before adding new ones; a null list leaves the section empty.
        mBinding.reviewsLayout.removeAllViewsInLayout();
        if (reviewsBean == null) return;
        for (int i = 0; i < reviewsBean.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.row_user_review, null);
            CircleImageView reviewImage = view.findViewById(R.id.user_image);
            TextView userNameTv = view.findViewById(R.id.user_name_tv);
            TextView userReviewTv = view.findViewById(R.id.user_review_tv);
            TextView ratingTv = view.findViewById(R.id.rating_tv);
            RatingBar ratingBar = view.findViewById(R.id.listitemrating);
            TextView timeTv = view.findViewById(R.id.time_tv);
            // An empty photo url skips loading, which leaves the layout's default image.
            if (!TextUtils.isEmpty(reviewsBean.get(i).getProfile_photo_url())) {
                Glide.with(this).load(reviewsBean.get(i).getProfile_photo_url()).into(reviewImage);
            }
            userNameTv.setText(reviewsBean.get(i).getAuthor_name());
            userReviewTv.setText(reviewsBean.get(i).getText());
            ratingBar.setRating(reviewsBean.get(i).getRating());
            ratingTv.setText("(" + reviewsBean.get(i).getRating() + ")");
            timeTv.setText(reviewsBean.get(i).getRelative_time_description());

            // The row index is stored as the tag so the shared click code can find its review;
            // tapping the third row reads tag 2 and opens the author url of reviewsBean.get(2).
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(reviewsBean.get((int) v.getTag()).getAuthor_url()));
                    startActivity(intent);
                }
            });
            mBinding.reviewsLayout.addView(view);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    /**
     * The call, web, direction and share cases read fields that setData fills, so they do nothing
     * until the details response has arrived.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callLL:
                if (mResult == null) break;
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                // A dial intent opens the dialer with the number filled in; it does not place the
                // call.
                intent1.setData(Uri.parse("tel:" + mPhoneNumber));
                startActivity(intent1);
                break;
            case R.id.webLL:
                if (mResult == null) break;
                Intent intentWebUrl = new Intent(Intent.ACTION_VIEW);
                intentWebUrl.setData(Uri.parse(mWebUrl));
                startActivity(intentWebUrl);
                break;
            case R.id.directionLL:
                if (mResult == null) break;
                // The user's stored location, followed by the shop's own coordinates.
                Utility.drawPath(this, mLat, mLong, mResult.getGeometry().getLocation().getLat(), mResult.getGeometry().getLocation().getLng());
                break;
            case R.id.shareLL:
                if (mResult == null) break;
                Utility.shareData(this, mResult.getUrl(), null, null);
                break;
            // Toggles the favourite: a stored favourite is removed and mShopData cleared, so the
            // next tap saves it again.
            case R.id.btnfav:
                if (mShopData != null && mShopData.getIsFav()) {
                    mRepository.removeFavItem(mPlaceId);
                    mBinding.toolbarDetails.btnfav.setBackgroundResource(R.drawable.ic_heart_unfilled);
                    mShopData = null;
                } else if (mResult != null) {
                    // A favourite is saved only once the details, with the place id, have arrived.
                    saveFavListToDb();
                }
                break;
        }
    }

    /**
     * Turns the heart on, builds a row from the loaded result and the computed distance, and
     * inserts it; the first photo's reference, when there is one, becomes the image url. mShopData
     * is set to the new row so that the next tap removes it.
     */
    public void saveFavListToDb() {
        mBinding.toolbarDetails.btnfav.setBackgroundResource(R.drawable.ic_heardt_filled);
        ShopDetailBean shopsBean = new ShopDetailBean();
        if (mResult != null) {
            shopsBean.setPlaceId(mResult.getPlace_id());
            shopsBean.setShopName(mResult.getName());
            shopsBean.setRatings(String.valueOf(mResult.getRating()));
            shopsBean.setShopAddress(mResult.getVicinity());
            shopsBean.setShopArea(mDistance);
            if (mResult.getPhotos() != null && mResult.getPhotos().size() > 0) {
                shopsBean.setImage_url(mResult.getPhotos().get(0).getPhoto_reference());
            }
            if (mResult.getPhotos() != null && mResult.getPhotos().size() > 0) {
                shopsBean.setImage_url(mResult.getPhotos().get(0).getPhoto_reference());
            }
        }
        shopsBean.setIsFav(true);
        mShopData = shopsBean;
        mRepository.insert(shopsBean);
        Toast.makeText(this, getString(R.string.details_saved_successfully), Toast.LENGTH_LONG).show();
    }

    /**
     * Shows ProfileDialogFragment, tagged with its class's simple name.
     */
    public void openProfileDialog() {
        FragmentManager manager = getSupportFragmentManager();
        ProfileDialogFragment frag = new ProfileDialogFragment();
        frag.show(manager, ProfileDialogFragment.class.getSimpleName());
    }
}
