/*
 * Loads the privacy policy address that SplashActivity saved in prefs under PRIVACY_POLICY into a
 * WebView. The WebView sits below a toolbar whose back button closes the screen.
 */
package com.at.winefinder.activity;

import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.databinding.ActivityWebViewBinding;
import com.at.winefinder.util.AppConstants;
import com.at.winefinder.util.PrefUtils;

/**
 * Shows the privacy policy page stored in prefs.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        ActivityWebViewBinding mBinding = (ActivityWebViewBinding) binding;
        mBinding.toolbar.toolbarTitle.setText(getString(R.string.privacy_policy));
        mBinding.toolbar.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.loadUrl(PrefUtils.getSharedPrefString(this, AppConstants.PRIVACY_POLICY));
    }
}
