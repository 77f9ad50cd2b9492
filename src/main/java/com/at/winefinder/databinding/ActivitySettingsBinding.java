/*
 * Declares the settings screen's typed fields, a switch, a privacy policy row and an included
 * toolbar binding, along with static helpers that inflate or bind the activity_settings layout.
 * Each overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload calls ViewDataBinding with R.layout.activity_settings. The
 * subclass decides which mapped view fills each field.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat dailyCheckIn;

  @NonNull
  public final LinearLayout privacyPolicyLl;

  @NonNull
  public final ToolBarBinding toolbar;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat dailyCheckIn, LinearLayout privacyPolicyLl, ToolBarBinding toolbar) {
    // _localFieldCount sizes the superclass's table of watched fields; the subclass passes 1 for
    // the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyCheckIn = dailyCheckIn;
    this.privacyPolicyLl = privacyPolicyLl;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained in this one, so its rebinds are driven through this
    // binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated without a parent, so no
    // parent layout params apply.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast assumes the view came from
    // activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
