/*
 * Declares typed fields for the sort and filter screen's views, along with static helpers to
 * inflate or bind activity_sort_list. These views are a close icon, a reset text, an address
 * field, a radius seek bar with its km label, three sort radio buttons, a done button and a
 * container layout. There is no included binding, so the constructor only stores references.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public abstract class ActivitySortListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button doneBt;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final TextView kmTitle;

  @NonNull
  public final SeekBar radiusSeekbar;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RadioButton sortByNameRb;

  @NonNull
  public final RadioButton sortByRatingRb;

  @NonNull
  public final RadioButton sortByYearRb;

  /**
   * Parameters follow the alphabetical order of the field names; the subclass must pass views in
   * this order. The three RadioButtons share a type, so mixing them up would compile but fill the
   * wrong fields.
   */
  protected ActivitySortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLayout, ImageView closeIv, Button doneBt, EditText edAddress,
      TextView kmTitle, SeekBar radiusSeekbar, TextView resetTv, RadioButton sortByNameRb,
      RadioButton sortByRatingRb, RadioButton sortByYearRb) {
    // _localFieldCount sizes the superclass's table of watched fields; the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.closeIv = closeIv;
    this.doneBt = doneBt;
    this.edAddress = edAddress;
    this.kmTitle = kmTitle;
    this.radiusSeekbar = radiusSeekbar;
    this.resetTv = resetTv;
    this.sortByNameRb = sortByNameRb;
    this.sortByRatingRb = sortByRatingRb;
    this.sortByYearRb = sortByYearRb;
  }

  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sort_list and returns its binding; root and attachToRoot
    // act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySortListBinding>inflateInternal(inflater, R.layout.activity_sort_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<ActivitySortListBinding>inflateInternal(inflater, R.layout.activity_sort_list, null, false, component);
  }

  public static ActivitySortListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySortListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sort_list.
    return (ActivitySortListBinding)bind(component, view, R.layout.activity_sort_list);
  }
}
