/*
 * Gives typed access to the marker details layout: a shop name text view and a rating bar. Each
 * inflate overload ends in inflateInternal with the layout_marker_details layout, and the shorter
 * ones pass the default component. bind wraps a view already inflated from that layout.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public abstract class LayoutMarkerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final RatingBar shopsRatingsRb;

  protected LayoutMarkerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shopNameTv, RatingBar shopsRatingsRb) {
    // Stores the two views as passed; the subclass supplies them from its mapped slots 1 and 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.shopNameTv = shopNameTv;
    this.shopsRatingsRb = shopsRatingsRb;
  }

  @NonNull
  public static LayoutMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkerDetailsBinding>inflateInternal(inflater, R.layout.layout_marker_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, which the caller must place itself.
    return ViewDataBinding.<LayoutMarkerDetailsBinding>inflateInternal(inflater, R.layout.layout_marker_details, null, false, component);
  }

  public static LayoutMarkerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarkerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the base binding type.
    return (LayoutMarkerDetailsBinding)bind(component, view, R.layout.layout_marker_details);
  }
}
