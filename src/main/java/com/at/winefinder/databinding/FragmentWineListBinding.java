/*
 * Declares the views of the wine list fragment layout and offers ways to get them: two type text
 * views, an included empty-list binding, a swipe refresh container and the list. Every inflate
 * overload ends in inflateInternal with the fragment_wine_list layout, and the shorter ones fill
 * in the default component. bind wraps a view that is already inflated.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.at.winefinder.R;

public abstract class FragmentWineListBinding extends ViewDataBinding {
  @NonNull
  public final TextView alcoholicTypeTv;

  @NonNull
  public final LayoutEmptyListBinding emptyLayout;

  @NonNull
  public final TextView nonAlcoholicTypeTv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView wineListRV;

  protected FragmentWineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alcoholicTypeTv, LayoutEmptyListBinding emptyLayout, TextView nonAlcoholicTypeTv,
      SwipeRefreshLayout swipeLayout, RecyclerView wineListRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alcoholicTypeTv = alcoholicTypeTv;
    this.emptyLayout = emptyLayout;
    // Marks the empty-list binding as contained in this one, so its rebind requests are routed
    // through this parent.
    setContainedBinding(this.emptyLayout);
    this.nonAlcoholicTypeTv = nonAlcoholicTypeTv;
    this.swipeLayout = swipeLayout;
    this.wineListRV = wineListRV;
  }

  @NonNull
  public static FragmentWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWineListBinding>inflateInternal(inflater, R.layout.fragment_wine_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentWineListBinding>inflateInternal(inflater, R.layout.fragment_wine_list, null, false, component);
  }

  public static FragmentWineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_wine_list layout; the layout id picks the matching
    // binding class.
    return (FragmentWineListBinding)bind(component, view, R.layout.fragment_wine_list);
  }
}
