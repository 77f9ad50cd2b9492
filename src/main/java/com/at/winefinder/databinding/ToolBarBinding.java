/*
 * Holds the back button, favourite button and title views of the tool_bar layout and supplies
 * static inflate and bind entry points that return that holder. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * hand R.layout.tool_bar to the framework's inflateInternal or bind.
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

public abstract class ToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnfav;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the three views passed in by a subclass in final fields. The parameter order btnfav,
   * toolbarBack, toolbarTitle must match the subclass call.
   */
  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnfav, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnfav = btnfav;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  public static ToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated tool_bar layout for the framework to
    // return a binding that this cast accepts.
    return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
  }
}
