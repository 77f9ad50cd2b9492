/*
 * Shows an about screen that logs a launch event, titles the toolbar, closes on the back button,
 * and writes the app name with the installed version name. The layout comes from getLayoutId, and
 * initializeUi casts the binding it is given to the about-screen binding type before using it.
 */
package com.at.winefinder.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.databinding.ActivityAboutUsBinding;
import com.at.winefinder.util.Utils;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutUsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (ActivityAboutUsBinding) binding;
        Utils.logFireEvents(this, "About us screen Launch", getClass().getCanonicalName());
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.about));
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            // Flag 0 asks for no extra package data, since only versionName is read. If looking up
            // the app's own package throws NameNotFoundException, the stack trace is printed and
            // the name view is never set here.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // The app name and the version go on two lines, for example the app name, then a
            // newline, then "V X" for version name X.
            mBinding.appNameTv.setText(getString(R.string.app_name) + "\n" + "V " + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
