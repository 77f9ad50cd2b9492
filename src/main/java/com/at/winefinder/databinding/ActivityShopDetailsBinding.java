/*
 * Declares typed fields for each id-bearing view of the shop details screen, along with static
 * helpers to inflate or bind activity_shop_details. These views are an image pager with an
 * indicator radio group, name, address, rating and review texts, call, web, direction and share
 * rows, an opening-hours list, and an included toolbar binding. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding with the layout id. The constructor only stores the references the subclass
 * passes in.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.at.winefinder.R;

public abstract class ActivityShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup activityLoginIndicatorRg;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout callLL;

  @NonNull
  public final LinearLayout directionLL;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final RatingBar listitemrating;

  @NonNull
  public final RecyclerView openTimeRv;

  @NonNull
  public final TextView openTimeTitleTv;

  /**
   * Typed as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View openTimeVw;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final LinearLayout reviewsLL;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final TextView reviewsWriteTv;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView shopNameAddressTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * The only field that is itself a binding rather than a view; the constructor registers it as
   * contained.
   */
  @NonNull
  public final ToolBarBinding toolbarDetails;

  @NonNull
  public final TextView totalReviewTv;

  @NonNull
  public final LinearLayout webLL;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order; the
   * subclass must pass views in this order. Swapping two views of the same type, such as two
   * TextViews, would still compile but would fill the wrong fields.
   */
  protected ActivityShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup activityLoginIndicatorRg, LinearLayout addLayout, LinearLayout callLL,
      LinearLayout directionLL, TextView distanceTv, ViewPager imageViewPager,
      RatingBar listitemrating, RecyclerView openTimeRv, TextView openTimeTitleTv, View openTimeVw,
      TextView ratingTv, LinearLayout reviewsLL, LinearLayout reviewsLayout,
      TextView reviewsWriteTv, LinearLayout shareLL, TextView shopNameAddressTv,
      TextView shopNameTv, ToolBarBinding toolbarDetails, TextView totalReviewTv,
      LinearLayout webLL) {
    // _localFieldCount sizes the superclass's table of watched fields; the subclass passes 1 for
    // the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginIndicatorRg = activityLoginIndicatorRg;
    this.addLayout = addLayout;
    this.callLL = callLL;
    this.directionLL = directionLL;
    this.distanceTv = distanceTv;
    this.imageViewPager = imageViewPager;
    this.listitemrating = listitemrating;
    this.openTimeRv = openTimeRv;
    this.openTimeTitleTv = openTimeTitleTv;
    this.openTimeVw = openTimeVw;
    this.ratingTv = ratingTv;
    this.reviewsLL = reviewsLL;
    this.reviewsLayout = reviewsLayout;
    this.reviewsWriteTv = reviewsWriteTv;
    this.shareLL = shareLL;
    this.shopNameAddressTv = shopNameAddressTv;
    this.shopNameTv = shopNameTv;
    this.toolbarDetails = toolbarDetails;
    // Links the toolbar binding to this one as its container, so its rebinds are driven through
    // this binding.
    setContainedBinding(this.toolbarDetails);
    this.totalReviewTv = totalReviewTv;
    this.webLL = webLL;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot act as
    // they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so no parent layout params are applied.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, null, false, component);
  }

  public static ActivityShopDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_shop_details.
    return (ActivityShopDetailsBinding)bind(component, view, R.layout.activity_shop_details);
  }
}
