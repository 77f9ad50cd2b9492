/*
 * Gives typed access to the views of R.layout.activity_wine_details and static factories that
 * either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The toolbar is
 * held as a nested binding, not a plain view, so it is registered as contained and rebinds along
 * with this one.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityWineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout addLayout;

  @NonNull
  public final FlexboxLayout addTagsLayout;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView glassTv;

  @NonNull
  public final ImageView imageWine;

  @NonNull
  public final TextView instructionTv;

  /**
   * Binding of the included toolbar layout; the toolbar's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ToolBarBinding toolbarDetails;

  @NonNull
  public final TextView wineNameTv;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount tells the base
   * class how many observed fields to track for change callbacks.
   */
  protected ActivityWineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout addLayout, FlexboxLayout addTagsLayout, TextView categoryTv, TextView glassTv,
      ImageView imageWine, TextView instructionTv, ToolBarBinding toolbarDetails,
      TextView wineNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.addTagsLayout = addTagsLayout;
    this.categoryTv = categoryTv;
    this.glassTv = glassTv;
    this.imageWine = imageWine;
    this.instructionTv = instructionTv;
    this.toolbarDetails = toolbarDetails;
    // Makes this binding the container of the toolbar binding, so rebinds of the toolbar are
    // driven through this binding.
    setContainedBinding(this.toolbarDetails);
    this.wineNameTv = wineNameTv;
  }

  @NonNull
  public static ActivityWineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever component was set as the data binding default; that default may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWineDetailsBinding>inflateInternal(inflater, R.layout.activity_wine_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityWineDetailsBinding>inflateInternal(inflater, R.layout.activity_wine_details, null, false, component);
  }

  public static ActivityWineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the fixed activity_wine_details id, which is what makes the cast to this
    // type hold.
    return (ActivityWineDetailsBinding)bind(component, view, R.layout.activity_wine_details);
  }
}
