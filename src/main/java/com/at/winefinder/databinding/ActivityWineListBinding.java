/*
 * Gives typed access to the wine list layout: a search field, a RecyclerView, and two included
 * layouts, the toolbar and an empty-list view, each held as a nested binding. Every static inflate
 * and bind factory resolves to R.layout.activity_wine_list; the deprecated overloads take an
 * explicit binding component, and the others fill in the default one.
 */
package com.at.winefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.at.winefinder.R;

public abstract class ActivityWineListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSearch;

  /**
   * Binding of the included empty-list layout; its views are reached through it.
   */
  @NonNull
  public final LayoutEmptyListBinding emptyLayout;

  @NonNull
  public final ToolBarBinding toolbarDetails;

  @NonNull
  public final RecyclerView wineListRV;

  /**
   * Fields are filled from views the subclass has already found; _localFieldCount is the number of
   * nested bindings observed for changes.
   */
  protected ActivityWineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSearch, LayoutEmptyListBinding emptyLayout, ToolBarBinding toolbarDetails,
      RecyclerView wineListRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.emptyLayout = emptyLayout;
    // Both includes are registered as contained, so their rebinds go through this binding.
    setContainedBinding(this.emptyLayout);
    this.toolbarDetails = toolbarDetails;
    setContainedBinding(this.toolbarDetails);
    this.wineListRV = wineListRV;
  }

  @NonNull
  public static ActivityWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a null root, attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWineListBinding>inflateInternal(inflater, R.layout.activity_wine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached.
    return ViewDataBinding.<ActivityWineListBinding>inflateInternal(inflater, R.layout.activity_wine_list, null, false, component);
  }

  public static ActivityWineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWineListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the fixed activity_wine_list id, which is what makes the cast hold.
    return (ActivityWineListBinding)bind(component, view, R.layout.activity_wine_list);
  }
}
