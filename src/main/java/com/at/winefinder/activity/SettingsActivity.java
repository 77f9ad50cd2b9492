/*
 * Settings screen with a daily check-in switch kept in the IS_DAILY_CHECK preference, which counts
 * as on when unset, and a row that opens the privacy policy web view. initializeUi titles the
 * toolbar, loads the switch state and then attaches one click listener that handles all three
 * views.
 */
package com.at.winefinder.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;
import com.at.winefinder.base.BaseActivity;
import com.at.winefinder.databinding.ActivitySettingsBinding;
import com.at.winefinder.util.PrefUtils;
import com.at.winefinder.util.Utils;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingsBinding mBinding;

    @Override
    public void initializeUi(ViewDataBinding binding) {
        mBinding = (ActivitySettingsBinding) binding;
        Utils.logFireEvents(this, "Settings Screen Launch", getClass().getCanonicalName());
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.settings));
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        initData();
        setListener();
    }

    private void initData() {
        // The default of true means the switch starts checked until the user turns it off.
        mBinding.dailyCheckIn.setChecked(PrefUtils.getSharedPrefBoolean(this, "IS_DAILY_CHECK", true));
    }

    private void setListener() {
        mBinding.dailyCheckIn.setOnClickListener(this);
        mBinding.privacyPolicyLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.daily_check_in:
                // Saves the switch state after the click has already toggled it. The cast holds
                // because only the switch is registered under this id.
                PrefUtils.setSharedPrefBooleanData(this, "IS_DAILY_CHECK", ((SwitchCompat) view).isChecked());
                break;
            case R.id.privacy_policy_ll:
                startActivity(new Intent(SettingsActivity.this, WebViewActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

}
