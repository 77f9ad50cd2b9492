/*
 * Holds direct references to the six views of the row_wine_shops layout and offers static ways to
 * get that holder, either by inflating the layout or by binding a view that is already inflated.
 * Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the matching deprecated overload. Only those
 * deprecated overloads name R.layout.row_wine_shops. The concrete instance comes from the data
 * binding framework through inflateInternal or bind, and the view fields are set once in the
 * protected constructor.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;

public abstract class RowWineShopsBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final RatingBar listitemrating;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView shopNameAddressTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * Receives the views a subclass has already looked up and stores them in final fields, so they
   * stay fixed for the binding's lifetime. The order of the view parameters must match the order
   * the subclass passes them in.
   */
  protected RowWineShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceTv, ImageView imageShop, RatingBar listitemrating, TextView ratingTv,
      TextView shopNameAddressTv, TextView shopNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTv = distanceTv;
    this.imageShop = imageShop;
    this.listitemrating = listitemrating;
    this.ratingTv = ratingTv;
    this.shopNameAddressTv = shopNameAddressTv;
    this.shopNameTv = shopNameTv;
  }

  @NonNull
  public static RowWineShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWineShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWineShopsBinding>inflateInternal(inflater, R.layout.row_wine_shops, root, attachToRoot, component);
  }

  @NonNull
  public static RowWineShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWineShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached and the
    // caller adds it to a container itself.
    return ViewDataBinding.<RowWineShopsBinding>inflateInternal(inflater, R.layout.row_wine_shops, null, false, component);
  }

  public static RowWineShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWineShopsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowWineShopsBinding)bind(component, view, R.layout.row_wine_shops);
  }
}
