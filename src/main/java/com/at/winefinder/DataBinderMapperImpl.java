/*
 * Tells the Android data binding library which binding class to build for each of twenty app
 * layouts, and converts between layout tags, layout resource ids and binding-variable names. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag string must then match the expected tag for that layout before the matching
 * binding object is constructed. The reverse path, getLayoutId, looks a tag string up in the
 * InnerLayoutIdLookup table to get the resource id back. Both tables are static, filled once and
 * only read afterwards, so any layout added to one must be added to the other and to the switch in
 * getDataBinder.
 */
package com.at.winefinder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.at.winefinder.databinding.ActivityAboutUsBindingImpl;
import com.at.winefinder.databinding.ActivityDetailsShopsBindingImpl;
import com.at.winefinder.databinding.ActivityHomeBindingImpl;
import com.at.winefinder.databinding.ActivitySettingsBindingImpl;
import com.at.winefinder.databinding.ActivityShopDetailsBindingImpl;
import com.at.winefinder.databinding.ActivitySortListBindingImpl;
import com.at.winefinder.databinding.ActivitySplashBindingImpl;
import com.at.winefinder.databinding.ActivityWebViewBindingImpl;
import com.at.winefinder.databinding.ActivityWineDetailsBindingImpl;
import com.at.winefinder.databinding.ActivityWineListBindingImpl;
import com.at.winefinder.databinding.BottomTabsViewBindingImpl;
import com.at.winefinder.databinding.FragmentWhineshopsListBindingImpl;
import com.at.winefinder.databinding.FragmentWineListBindingImpl;
import com.at.winefinder.databinding.FragmentWineshopsOnmapBindingImpl;
import com.at.winefinder.databinding.LayoutEmptyListBindingImpl;
import com.at.winefinder.databinding.LayoutMarkerDetailsBindingImpl;
import com.at.winefinder.databinding.LayoutProgressBarBindingImpl;
import com.at.winefinder.databinding.RowWineListBindingImpl;
import com.at.winefinder.databinding.RowWineShopsBindingImpl;
import com.at.winefinder.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 20 so that 0 stays free: SparseIntArray.get returns 0 for
   * an absent key, and getDataBinder reads 0 as a layout this mapper does not know. Each number is
   * a case label in getDataBinder's switch, so the numbers must stay distinct.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYDETAILSSHOPS = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYSHOPDETAILS = 5;

  private static final int LAYOUT_ACTIVITYSORTLIST = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYWINEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYWINELIST = 10;

  private static final int LAYOUT_BOTTOMTABSVIEW = 11;

  private static final int LAYOUT_FRAGMENTWHINESHOPSLIST = 12;

  private static final int LAYOUT_FRAGMENTWINELIST = 13;

  private static final int LAYOUT_FRAGMENTWINESHOPSONMAP = 14;

  private static final int LAYOUT_LAYOUTEMPTYLIST = 15;

  private static final int LAYOUT_LAYOUTMARKERDETAILS = 16;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 17;

  private static final int LAYOUT_ROWWINELIST = 18;

  private static final int LAYOUT_ROWWINESHOPS = 19;

  private static final int LAYOUT_TOOLBAR = 20;

  /**
   * Maps each R.layout resource id to the local number above; the initial capacity of 20 matches
   * the twenty entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Runs once when the class is initialized, so the table is full before either getDataBinder
    // can read it; a layout missing here is treated as unknown and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_shops, LAYOUT_ACTIVITYDETAILSSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_details, LAYOUT_ACTIVITYSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_list, LAYOUT_ACTIVITYSORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_details, LAYOUT_ACTIVITYWINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wine_list, LAYOUT_ACTIVITYWINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tabs_view, LAYOUT_BOTTOMTABSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whineshops_list, LAYOUT_FRAGMENTWHINESHOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wine_list, LAYOUT_FRAGMENTWINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wineshops_onmap, LAYOUT_FRAGMENTWINESHOPSONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list, LAYOUT_LAYOUTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_details, LAYOUT_LAYOUTMARKERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wine_list, LAYOUT_ROWWINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wine_shops, LAYOUT_ROWWINESHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
  }

  /**
   * Returns a new binding object for a single root view inflated from layoutId, or null when
   * layoutId is not one of the twenty layouts here. For a known layout it requires the view's tag
   * to be exactly that layout's tag string. A missing tag raises RuntimeException, and any other
   * tag raises IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids yield 0 here, which skips the whole block and falls to the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the layout is known, so views from other layouts are never
      // required to carry a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the tag constant on the left, so equals also works for a
      // non-String tag, which simply fails to match. Example: layoutId R.layout.tool_bar gives
      // local 20 and case LAYOUT_TOOLBAR, where a tag of "layout/tool_bar_0" returns a
      // ToolBarBindingImpl but a tag of "layout/row_wine_list_0" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Every case returns or throws, so no case falls through to the next one.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSSHOPS: {
          if("layout/activity_details_shops_0".equals(tag)) {
            return new ActivityDetailsShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAILS: {
          if("layout/activity_shop_details_0".equals(tag)) {
            return new ActivityShopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORTLIST: {
          if("layout/activity_sort_list_0".equals(tag)) {
            return new ActivitySortListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINEDETAILS: {
          if("layout/activity_wine_details_0".equals(tag)) {
            return new ActivityWineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wine_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINELIST: {
          if("layout/activity_wine_list_0".equals(tag)) {
            return new ActivityWineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMTABSVIEW: {
          if("layout/bottom_tabs_view_0".equals(tag)) {
            return new BottomTabsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_tabs_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHINESHOPSLIST: {
          if("layout/fragment_whineshops_list_0".equals(tag)) {
            return new FragmentWhineshopsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whineshops_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINELIST: {
          if("layout/fragment_wine_list_0".equals(tag)) {
            return new FragmentWineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWINESHOPSONMAP: {
          if("layout/fragment_wineshops_onmap_0".equals(tag)) {
            return new FragmentWineshopsOnmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wineshops_onmap is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYLIST: {
          if("layout/layout_empty_list_0".equals(tag)) {
            return new LayoutEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARKERDETAILS: {
          if("layout/layout_marker_details_0".equals(tag)) {
            return new LayoutMarkerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marker_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSBAR: {
          if("layout/layout_progress_bar_0".equals(tag)) {
            return new LayoutProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWINELIST: {
          if("layout/row_wine_list_0".equals(tag)) {
            return new RowWineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWINESHOPS: {
          if("layout/row_wine_shops_0".equals(tag)) {
            return new RowWineShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wine_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every matched
    // case above returns or throws.
    return null;
  }

  /**
   * Array form for a layout whose root is several views. It never builds a binding here: null or
   * empty input returns null at once, a known layout whose first view has no tag throws
   * RuntimeException, and every other path returns null. Only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view form, 0 means the id is not one of this mapper's layouts, and in that
    // case the tag is not read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also returned after a known layout's first view passes the tag check, since no case here
    // constructs a binding.
    return null;
  }

  /**
   * Turns a tag string back into its layout resource id, using 0 both for a null tag and for a tag
   * not in the table. Example: "layout/activity_home_0" gives R.layout.activity_home, while
   * "layout/activity_home" without the trailing part gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer that is null for an unknown tag; the conditional unboxes
    // it only after that check, avoiding a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id from InnerBrLookup: 0 gives "_all", matching
   * BR._all, and any other id gives null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list naming the base adapters mapper from the data binding library
   * as the only other mapper this one depends on; a fresh list and mapper instance are built on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so that, by Java's class initialization rules,
   * the table is built only when convertBrIdToString first touches it. It has one entry, with
   * capacity 1 to match.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, also built on first use through
   * nested-class initialization, here by getLayoutId. Its twenty keys are the same strings
   * getDataBinder compares against, so a tag accepted there is also resolved here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Resource ids are written with R's full package name, which names the same class as the
      // plain R used in the outer class.
      sKeys.put("layout/activity_about_us_0", com.at.winefinder.R.layout.activity_about_us);
      sKeys.put("layout/activity_details_shops_0", com.at.winefinder.R.layout.activity_details_shops);
      sKeys.put("layout/activity_home_0", com.at.winefinder.R.layout.activity_home);
      sKeys.put("layout/activity_settings_0", com.at.winefinder.R.layout.activity_settings);
      sKeys.put("layout/activity_shop_details_0", com.at.winefinder.R.layout.activity_shop_details);
      sKeys.put("layout/activity_sort_list_0", com.at.winefinder.R.layout.activity_sort_list);
      sKeys.put("layout/activity_splash_0", com.at.winefinder.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", com.at.winefinder.R.layout.activity_web_view);
      sKeys.put("layout/activity_wine_details_0", com.at.winefinder.R.layout.activity_wine_details);
      sKeys.put("layout/activity_wine_list_0", com.at.winefinder.R.layout.activity_wine_list);
      sKeys.put("layout/bottom_tabs_view_0", com.at.winefinder.R.layout.bottom_tabs_view);
      sKeys.put("layout/fragment_whineshops_list_0", com.at.winefinder.R.layout.fragment_whineshops_list);
      sKeys.put("layout/fragment_wine_list_0", com.at.winefinder.R.layout.fragment_wine_list);
      sKeys.put("layout/fragment_wineshops_onmap_0", com.at.winefinder.R.layout.fragment_wineshops_onmap);
      sKeys.put("layout/layout_empty_list_0", com.at.winefinder.R.layout.layout_empty_list);
      sKeys.put("layout/layout_marker_details_0", com.at.winefinder.R.layout.layout_marker_details);
      sKeys.put("layout/layout_progress_bar_0", com.at.winefinder.R.layout.layout_progress_bar);
      sKeys.put("layout/row_wine_list_0", com.at.winefinder.R.layout.row_wine_list);
      sKeys.put("layout/row_wine_shops_0", com.at.winefinder.R.layout.row_wine_shops);
      sKeys.put("layout/tool_bar_0", com.at.winefinder.R.layout.tool_bar);
    }
  }
}
