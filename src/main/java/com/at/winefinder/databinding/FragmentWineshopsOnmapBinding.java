/*
 * Gives typed access to the wineshops-on-map fragment layout, which exposes no views as fields,
 * only its root. The inflate overloads all end in inflateInternal with the
 * fragment_wineshops_onmap layout, and the shorter ones fill in the default component. bind wraps
 * a view already inflated from that layout.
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

public abstract class FragmentWineshopsOnmapBinding extends ViewDataBinding {
  protected FragmentWineshopsOnmapBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count passed here sets how many observed fields the subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWineshopsOnmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWineshopsOnmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWineshopsOnmapBinding>inflateInternal(inflater, R.layout.fragment_wineshops_onmap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWineshopsOnmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWineshopsOnmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root view to the
    // hierarchy.
    return ViewDataBinding.<FragmentWineshopsOnmapBinding>inflateInternal(inflater, R.layout.fragment_wineshops_onmap, null, false, component);
  }

  public static FragmentWineshopsOnmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWineshopsOnmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's tag and build the matching binding class.
    return (FragmentWineshopsOnmapBinding)bind(component, view, R.layout.fragment_wineshops_onmap);
  }
}
