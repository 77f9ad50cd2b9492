/*
 * Fetches one drink from the wine API and fills the screen with it. The base URL is built from the
 * API version and key that SplashActivity stored in prefs. initializeUi wires the toolbar, adds an
 * ad view when showAds supplies one, then starts getWineDetails. The Retrofit callback closes the
 * progress dialog and passes the first returned drink to setData. setData fills the text fields,
 * loads the image through Glide and adds one tag view per ingredient.
 */
package com.at.winefinder.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;
import com.at.winefinder.api.RetrofitClient;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.databinding.ActivityWineDetailsBinding;
import com.at.winefinder.interfaces.ApiConstant;
import com.at.winefinder.interfaces.AppService;
import com.at.winefinder.model.WineDetailsResp;
import com.at.winefinder.util.AppConstants;
import com.at.winefinder.util.PrefUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one drink, identified by the "drinkId" intent extra, with its ingredients as tags.
 */
public class WineDetailsActivity extends BaseActivity {

    private ActivityWineDetailsBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wine_details;
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (ActivityWineDetailsBinding) binding;
        mBinding.toolbarDetails.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clears the ad container first, so only the ad view added below is shown.
        mBinding.addLayout.removeAllViewsInLayout();
        if (showAds() != null) {
            mBinding.addLayout.setVisibility(View.VISIBLE);
            mBinding.addLayout.addView(showAds());
        }
        // If the extra is missing, null is passed straight into the request.
        getWineDetails(getIntent().getStringExtra("drinkId"));
    }

    private void getWineDetails(String drinkId) {
        String apiKey = PrefUtils.getSharedPrefString(this, AppConstants.WINE_API_KEY);
        String apiVersion = PrefUtils.getSharedPrefString(this, AppConstants.WINE_API_VERSION);
        showProgressDialog();
        // WINE_BASE_URL is a format pattern filled with the version first, then the key. The URL
        // is rebuilt from prefs on every request.
        Call<WineDetailsResp> call = RetrofitClient.getClient(String.format(ApiConstant.WINE_BASE_URL, apiVersion, apiKey)).create(AppService.class).getWineDetails(drinkId);
        call.enqueue(new Callback<WineDetailsResp>() {
            @Override
            public void onResponse(Call<WineDetailsResp> call, Response<WineDetailsResp> response) {
                closeProgressDialog();
                // A null body or a null drinks list leaves the screen unfilled. When there are
                // several drinks, only the first is shown.
                if (response.body() != null && response.body().getDrinks() != null) {
                    setData(response.body().getDrinks().get(0));
                }
            }

            @Override
            public void onFailure(Call<WineDetailsResp> call, Throwable t) {
                // A failure only dismisses the progress dialog, and the fields stay empty.
                closeProgressDialog();
            }
        });
    }

    private void setData(WineDetailsResp.DrinksBean drink) {
        mBinding.toolbarDetails.toolbarTitle.setText(drink.getStrDrink());
        mBinding.wineNameTv.setText(drink.getStrDrink());
        mBinding.categoryTv.setText(drink.getStrCategory());
        mBinding.glassTv.setText(drink.getStrGlass());
        mBinding.instructionTv.setText(drink.getStrInstructions());
        Glide.with(this).load(drink.getStrDrinkThumb()).into(mBinding.imageWine);
        // Converts 4dp to pixels. For example, at density 2.0 the margin is 8px, which gives each
        // tag 16px of horizontal padding, 8px of vertical padding and 8px margins on all sides.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        // Removes tags left by an earlier call, so a repeated load does not duplicate them.
        mBinding.addTagsLayout.removeAllViews();
        for (String ingredient : drink.getIngredients()) {
            TextView tagTv = new TextView(this);
            tagTv.setText(ingredient);
            tagTv.setTextColor(Color.WHITE);
            tagTv.setBackgroundResource(R.drawable.rounded_solid_rectangle_grey);
            tagTv.setPadding(2 * margin, margin, 2 * margin, margin);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            mBinding.addTagsLayout.addView(tagTv, params);
        }
    }
}
