/*
 * Gives typed access to one wine list row: a shop image and two text views for a wine's name and
 * description. The inflate overloads end in inflateInternal with the row_wine_list layout, and the
 * shorter ones use the default component. bind wraps a row view already inflated from that layout.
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

public abstract class RowWineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final TextView wineDesc;

  @NonNull
  public final TextView wineNameTv;

  protected RowWineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageShop, TextView wineDesc, TextView wineNameTv) {
    // The arguments are taken by position in the order image, description, name, and the subclass
    // passes its slots to match that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShop = imageShop;
    this.wineDesc = wineDesc;
    this.wineNameTv = wineNameTv;
  }

  @NonNull
  public static RowWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the row gets the root's layout parameters but is not
    // added to it.
    return ViewDataBinding.<RowWineListBinding>inflateInternal(inflater, R.layout.row_wine_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowWineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWineListBinding>inflateInternal(inflater, R.layout.row_wine_list, null, false, component);
  }

  public static RowWineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the shared bind's base result.
    return (RowWineListBinding)bind(component, view, R.layout.row_wine_list);
  }
}
