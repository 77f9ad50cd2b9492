/*
 * Gives typed access to a bottom tab bar layout made of a RadioGroup and four RadioButtons. It has
 * no included layouts, so no binding is registered as contained. The static factories inflate or
 * bind R.layout.bottom_tabs_view and fill in the default component from DataBindingUtil when none
 * is given.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public abstract class BottomTabsViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton bottomTabCall;

  @NonNull
  public final RadioButton bottomTabProfile;

  @NonNull
  public final RadioGroup bottomTabRadioGrp;

  @NonNull
  public final RadioButton bottomTabWine;

  @NonNull
  public final RadioButton contacts;

  /**
   * Stores views the subclass found by slot; the subclass passes _localFieldCount 0 because
   * nothing in this layout is observed.
   */
  protected BottomTabsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton bottomTabCall, RadioButton bottomTabProfile, RadioGroup bottomTabRadioGrp,
      RadioButton bottomTabWine, RadioButton contacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabCall = bottomTabCall;
    this.bottomTabProfile = bottomTabProfile;
    this.bottomTabRadioGrp = bottomTabRadioGrp;
    this.bottomTabWine = bottomTabWine;
    this.contacts = contacts;
  }

  @NonNull
  public static BottomTabsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomTabsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTabsViewBinding>inflateInternal(inflater, R.layout.bottom_tabs_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomTabsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomTabsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<BottomTabsViewBinding>inflateInternal(inflater, R.layout.bottom_tabs_view, null, false, component);
  }

  public static BottomTabsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomTabsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by the fixed bottom_tabs_view id, which is what makes the cast to this type hold.
    return (BottomTabsViewBinding)bind(component, view, R.layout.bottom_tabs_view);
  }
}
