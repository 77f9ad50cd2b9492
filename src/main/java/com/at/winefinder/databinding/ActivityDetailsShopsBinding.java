/*
 * Binding base for activity_details_shops, a layout with no views that carry ids, so it adds no
 * view fields and only forwards to ViewDataBinding. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, which inflate
 * or bind R.layout.activity_details_shops.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public abstract class ActivityDetailsShopsBinding extends ViewDataBinding {
  protected ActivityDetailsShopsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDetailsShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityDetailsShopsBinding>inflateInternal(inflater, R.layout.activity_details_shops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached root that gets no layout params from a parent.
    return ViewDataBinding.<ActivityDetailsShopsBinding>inflateInternal(inflater, R.layout.activity_details_shops, null, false, component);
  }

  public static ActivityDetailsShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding on an already inflated view and casts it.
    return (ActivityDetailsShopsBinding)bind(component, view, R.layout.activity_details_shops);
  }
}
