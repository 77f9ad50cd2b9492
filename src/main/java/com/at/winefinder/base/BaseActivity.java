/*
 * Base activity that screens extend. On create it registers itself with the application singleton
 * as the running activity, saves device details, colours the status bar, builds a transparent
 * loading dialog with an animated image, and inflates the subclass layout through data binding,
 * passing the binding to initializeUi. The running activity is set again in onResume and cleared
 * to null in onPause. The fragment helpers tag each fragment with its class's simple name, and
 * every lookup by class depends on that tag.
 */
package com.at.winefinder.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.at.winefinder.R;
import com.at.winefinder.interfaces.BaseInterfaces;
import com.at.winefinder.interfaces.DialogCallBack;
import com.at.winefinder.util.DialogUtil;
import com.at.winefinder.util.PrefUtils;
import com.at.winefinder.util.Utility;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements BaseInterfaces {

    /**
     * Set in onCreate to the runtime subclass's simple name, so the ad listener logs under the
     * concrete screen's name.
     */
    protected String TAG;
    /**
     * Assigned in onCreate; pushFragment does nothing while this is still null.
     */
    protected Activity mThis;
    /**
     * Created once in onCreate; showProgressDialog uses it without a null check, so calling it
     * earlier ends in the caught exception.
     */
    private Dialog progressDialog;

    /**
     * Unlike hideProgressDialog, this does not check isShowing first and leaves the dialog alone
     * once the activity is finishing.
     */
    public void closeProgressDialog() {
        if (progressDialog != null && !isFinishing())
            progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, so the activity is already the running one while the
        // framework creates it.
        MyApplication.getGlobalInstance().setRunningActivity(BaseActivity.this);
        super.onCreate(savedInstanceState);
        Utility.saveDeviceDetails(BaseActivity.this);
        setStatusBarColor(R.color.colorPrimary);
        this.mThis = this;

        TAG = getClass().getSimpleName();
        // A layout id of 0 skips both setContentView and initializeUi, leaving the subclass to set
        // its own content.
        int layoutId = getLayoutId();
        progressDialog = new Dialog(BaseActivity.this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.layout_dialog);

        // findViewById on the dialog only finds the image after setContentView above, so these two
        // steps must stay in this order.
        Glide.with(BaseActivity.this).load(R.raw.loading_anim).into(((ImageView) progressDialog.findViewById(R.id.loading_image)));
        // A transparent window background leaves only the dialog layout visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (layoutId != 0) {
            ViewDataBinding binding = DataBindingUtil.setContentView(this, layoutId);
            initializeUi(binding);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getGlobalInstance().setRunningActivity(BaseActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on every pause, so anything reading the running activity between screens gets
        // null.
        MyApplication.getGlobalInstance().setRunningActivity(null);
    }

    @Override
    protected void onDestroy() {
        // closeProgressDialog skips a finishing activity, so a dialog still showing is dismissed
        // here, before its window goes.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public void showBlockAlert() {
        DialogUtil.showDialog(BaseActivity.this, getString(R.string.app_name), getString(R.string.blocked_text), new DialogCallBack() {
            @Override
            public void okPressed() {
                finish();
            }
        }, SweetAlertDialog.ERROR_TYPE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns null when the isAdsEnable preference is false; the banner is not attached to any
     * layout here, so the caller must check for null and add it.
     */
    public AdView showAds() {
        if (!PrefUtils.getSharedPrefBoolean(BaseActivity.this, "isAdsEnable")) {
            return null;
        }

        AdView mAdView = new AdView(BaseActivity.this);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdSize(AdSize.BANNER);
        // The ad unit id comes from the banner_ads preference and is set, like the size, before
        // loadAd.
        mAdView.setAdUnitId(PrefUtils.getSharedPrefString(BaseActivity.this, "banner_ads"));

        mAdView.loadAd(adRequest);

        addListener(mAdView);

        return mAdView;
    }

    /**
     * With true, the list is hidden and the empty view is shown with a slide-in from the left;
     * with false, the list is shown and the empty view only gets an out animation, its visibility
     * unchanged. The flag is returned as given so callers can use the call inline.
     */
    public boolean toggleEmptyView(boolean showEmptyView, int listLayout, int emptyLayout) {
        if (showEmptyView) {
            hideView(findViewById(listLayout));
            showView(findViewById(emptyLayout));
            Animation anim = AnimationUtils.makeInAnimation(BaseActivity.this, true);
            findViewById(emptyLayout).setAnimation(anim);
        } else {
            showView(findViewById(listLayout));
            Animation anim = AnimationUtils.makeOutAnimation(BaseActivity.this, true);
            findViewById(emptyLayout).setAnimation(anim);
        }
        return showEmptyView;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context lets ViewPump's interceptors take part in every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    public boolean isShowingProgressDialog() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * Checks isShowing as well as isFinishing, unlike closeProgressDialog.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Showing a dialog whose window can no longer be added throws; the exception is printed and
     * swallowed.
     */
    public void showProgressDialog() {
        try {
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * An id of 0 is skipped, so callers may pass 0 for an optional view.
     */
    protected void hideView(final int resourceId) {
        if (resourceId != 0) {
            View view = findViewById(resourceId);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    protected void enableView(@NonNull View view) {
        view.setEnabled(true);
    }

    protected void disableView(@NonNull View view) {
        view.setEnabled(false);
    }

    protected void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void invisibleView(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public String getTrimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * Pops only when the back stack has entries; popBackStack is queued and runs later, not during
     * this call.
     */
    public void popLastFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
    }

    /**
     * Zero for each animation means no custom transition.
     */
    protected void setFragment(@NonNull Fragment fragment, int layout, boolean addToBackStack) {
        setFragment(fragment, layout, addToBackStack, 0, 0, 0, 0);
    }

    protected void hideFragment(Class<? extends Fragment> fragment) {
        hideFragment(fragment, 0, 0, 0, 0);
    }

    /**
     * Hiding is not added to the back stack, while the animated showFragment below adds its show
     * under the class name, so Back undoes the show.
     */
    protected void hideFragment(Class<? extends Fragment> fragment, int enter, int exit, int popEnter, int popExit) {
        Fragment mFragment = getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName());
        if (mFragment != null)
            getSupportFragmentManager().beginTransaction().setCustomAnimations(enter, exit, popEnter, popExit).hide(mFragment).commit();
    }

    protected void showFragment(Class<? extends Fragment> fragment, int enter, int exit, int popEnter, int popExit) {
        Fragment mFragment = getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName());
        if (mFragment != null)
            getSupportFragmentManager().beginTransaction().setCustomAnimations(enter, exit, popEnter, popExit).addToBackStack(fragment.getSimpleName()).show(mFragment).commit();
    }

    /**
     * Shows without animations or a back-stack entry, and commits even after state is saved;
     * errors are printed, not thrown.
     */
    protected void showFragment(Class<? extends Fragment> fragment) {
        if (isFinishing())
            return;

        try {
            Fragment mFragment = getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName());
            if (mFragment != null)
                getSupportFragmentManager().beginTransaction().setCustomAnimations(0, 0, 0, 0).show(mFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tag is the class's simple name, so two fragments of one class share a tag and a lookup
     * by class returns only one of them. With addToBackStack, the queued pop runs before this
     * queued add, so the new entry takes the old top's place instead of stacking on it.
     */
    protected void setFragment(@NonNull Fragment fragment, int layout, boolean addToBackStack, int enter, int exit, int popEnter, int popExit) {
        if (isFinishing())
            return;

        String tagName = fragment.getClass().getSimpleName();
        if (addToBackStack) {
            popLastFragment();
            getSupportFragmentManager().beginTransaction().setCustomAnimations(enter, exit, popEnter, popExit).add(layout, fragment, tagName).addToBackStack(tagName).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(enter, exit, popEnter, popExit).add(layout, fragment, tagName).commitAllowingStateLoss();
        }
    }

    public Fragment getFragmentByTag(Class<? extends Fragment> fragment) {
        return getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName());
    }

    /**
     * Does nothing below Lollipop; the translucent flag is cleared because the colour would not
     * show while it is set.
     */
    protected void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(BaseActivity.this, colorId));
        }
    }


    protected void setStatusTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * replace removes the container's current fragments, and plain commit throws
     * IllegalStateException if called after the activity's state is saved.
     */
    protected void pushFragment(int layout, Fragment fragment) {
        if (mThis != null) {
            String tagName = fragment.getClass().getSimpleName();
            getSupportFragmentManager().beginTransaction().replace(layout, fragment, tagName).commit();
        }
    }

    /**
     * Each callback only logs its name; the error code from a failed load is not logged.
     */
    private void addListener(AdView banner) {

        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "onAdFailedToLoad: ");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened: ");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication: ");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed: ");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Returns this instance typed as BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return BaseActivity.this;
    }
}
