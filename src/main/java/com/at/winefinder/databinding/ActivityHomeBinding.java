/*
 * Binding base for activity_home. It exposes the ad container, drawer, navigation view, fragment
 * host, sort button and two included bindings (bottom tabs and toolbar) as fields. The protected
 * constructor stores the views a subclass maps and links each included binding to this parent. The
 * static inflate and bind overloads resolve R.layout.activity_home through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.at.winefinder.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final BottomTabsViewBinding bottomOptionsContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationView nv;

  @NonNull
  public final FloatingActionButton sortShopsFab;

  @NonNull
  public final ToolBarBinding toolbar;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLayout, BottomTabsViewBinding bottomOptionsContainer,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer, NavigationView nv,
      FloatingActionButton sortShopsFab, ToolBarBinding toolbar) {
    // The local field count is passed through unchanged; the subclass decides how many observed
    // fields there are.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.bottomOptionsContainer = bottomOptionsContainer;
    // Each included binding is linked right after it is assigned, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.bottomOptionsContainer);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.nv = nv;
    this.sortShopsFab = sortShopsFab;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless variant, and both use
    // R.layout.activity_home.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless variant: the root is inflated detached, with no layout params from a
    // container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for activity_home on an existing view, so the caller must pass a
    // view inflated from that layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
