/*
 * Gives typed access to the shops list layout: a RecyclerView, a SwipeRefreshLayout, and two
 * included layouts, a progress bar and an empty-list view, held as nested bindings. The static
 * factories inflate or bind R.layout.fragment_whineshops_list; the deprecated overloads take an
 * explicit binding component, and the others fill in the default from DataBindingUtil.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.at.winefinder.R;

public abstract class FragmentWhineshopsListBinding extends ViewDataBinding {
  /**
   * Nested binding of the empty-list include; its views are reached through it.
   */
  @NonNull
  public final LayoutEmptyListBinding emptyLayout;

  /**
   * Nested binding of the progress-bar include.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarIncluded;

  @NonNull
  public final RecyclerView shopsListRV;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Views arrive already cast by the subclass, which passes a _localFieldCount of 2, one for each
   * nested binding.
   */
  protected FragmentWhineshopsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyListBinding emptyLayout,
      LayoutProgressBarBinding progressBarIncluded, RecyclerView shopsListRV,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Each include is made contained, so its rebinds run under this binding.
    setContainedBinding(this.emptyLayout);
    this.progressBarIncluded = progressBarIncluded;
    setContainedBinding(this.progressBarIncluded);
    this.shopsListRV = shopsListRV;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentWhineshopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhineshopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhineshopsListBinding>inflateInternal(inflater, R.layout.fragment_whineshops_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhineshopsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhineshopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentWhineshopsListBinding>inflateInternal(inflater, R.layout.fragment_whineshops_list, null, false, component);
  }

  public static FragmentWhineshopsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhineshopsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id is what ties the view to this binding type and makes the cast hold.
    return (FragmentWhineshopsListBinding)bind(component, view, R.layout.fragment_whineshops_list);
  }
}
