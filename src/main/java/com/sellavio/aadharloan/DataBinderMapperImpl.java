/*
 * Turns an inflated layout root into its binding object for thirteen layouts of this app, and
 * answers the reverse lookups the binding runtime asks for. getDataBinder for a single view first
 * maps the layout resource id to a private code 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the view's tag is the exact string for that layout before building the matching
 * BindingImpl. getLayoutId goes from such a tag string back to the resource id, and
 * convertBrIdToString goes from a BR id to its property name. collectDependencies returns one
 * further mapper, the base adapters mapper from the data binding library.
 */
package com.sellavio.aadharloan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellavio.aadharloan.databinding.ActivityDescriptionBindingImpl;
import com.sellavio.aadharloan.databinding.ActivityMainBindingImpl;
import com.sellavio.aadharloan.databinding.ActivitySplashScreenBindingImpl;
import com.sellavio.aadharloan.databinding.ActivitySubServiceBindingImpl;
import com.sellavio.aadharloan.databinding.ActivityViewerBindingImpl;
import com.sellavio.aadharloan.databinding.AdapterDigitalServiceFullBindingImpl;
import com.sellavio.aadharloan.databinding.AdapterSliderBindingImpl;
import com.sellavio.aadharloan.databinding.AdapterSubServiceBindingImpl;
import com.sellavio.aadharloan.databinding.AppBarMainBindingImpl;
import com.sellavio.aadharloan.databinding.ContentMainBindingImpl;
import com.sellavio.aadharloan.databinding.FragmentMoreappBindingImpl;
import com.sellavio.aadharloan.databinding.LayoutToolbarBindingImpl;
import com.sellavio.aadharloan.databinding.RowMoreAppBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout id is not one of these thirteen; each code must be unique and match a case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDESCRIPTION = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 3;

  private static final int LAYOUT_ACTIVITYSUBSERVICE = 4;

  private static final int LAYOUT_ACTIVITYVIEWER = 5;

  private static final int LAYOUT_ADAPTERDIGITALSERVICEFULL = 6;

  private static final int LAYOUT_ADAPTERSLIDER = 7;

  private static final int LAYOUT_ADAPTERSUBSERVICE = 8;

  private static final int LAYOUT_APPBARMAIN = 9;

  private static final int LAYOUT_CONTENTMAIN = 10;

  private static final int LAYOUT_FRAGMENTMOREAPP = 11;

  private static final int LAYOUT_LAYOUTTOOLBAR = 12;

  private static final int LAYOUT_ROWMOREAPP = 13;

  /**
   * Maps R.layout ids to the private codes above; sized for the thirteen entries put in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Every layout added here needs a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or its lookups fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_description, LAYOUT_ACTIVITYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_service, LAYOUT_ACTIVITYSUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_digital_service_full, LAYOUT_ADAPTERDIGITALSERVICEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slider, LAYOUT_ADAPTERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_service, LAYOUT_ADAPTERSUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moreapp, LAYOUT_FRAGMENTMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_more_app, LAYOUT_ROWMOREAPP);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the case, and the view's tag
   * must match that layout or it throws; a layout id from outside this table yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 2, which selects the activity_main case; an id not in
    // the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDESCRIPTION: {
          // equals is called on the literal, so a tag that is not this exact String fails the
          // match and reaches the IllegalArgumentException below, which names the tag received.
          if ("layout/activity_description_0".equals(tag)) {
            return new ActivityDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSERVICE: {
          if ("layout/activity_sub_service_0".equals(tag)) {
            return new ActivitySubServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWER: {
          if ("layout/activity_viewer_0".equals(tag)) {
            return new ActivityViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDIGITALSERVICEFULL: {
          if ("layout/adapter_digital_service_full_0".equals(tag)) {
            return new AdapterDigitalServiceFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_digital_service_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIDER: {
          if ("layout/adapter_slider_0".equals(tag)) {
            return new AdapterSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBSERVICE: {
          if ("layout/adapter_sub_service_0".equals(tag)) {
            return new AdapterSubServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sub_service is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREAPP: {
          if ("layout/fragment_moreapp_0".equals(tag)) {
            return new FragmentMoreappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moreapp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMOREAPP: {
          if ("layout/row_more_app_0".equals(tag)) {
            return new RowMoreAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_more_app is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Multi-view variant: none of the thirteen layouts is built from an array of views here, so it
   * only validates the first view's tag and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a root view tag string to its layout resource id, using 0 for
   * no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 straight away.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null would throw, so an unknown tag is turned into 0; for example
    // "layout/content_main_0" gives R.layout.content_main.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, such as 2 to "model", or the null that SparseArray.get
   * gives for an id not in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a list of exactly one mapper, the base adapters mapper from the androidx data binding
   * library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when the class is first used, the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids must equal the BR constants of the same name (0, 1 and 2); a mismatch makes
      // convertBrIdToString return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "type3item");
      sKeys.put(2, "model");
    }
  }

  /**
   * Holder class for the tag-to-layout table, built on the first getLayoutId call that has a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys must be exactly the tag strings getDataBinder compares against, so a layout's tag,
      // its entry here and its case there change together.
      sKeys.put("layout/activity_description_0", R.layout.activity_description);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_sub_service_0", R.layout.activity_sub_service);
      sKeys.put("layout/activity_viewer_0", R.layout.activity_viewer);
      sKeys.put("layout/adapter_digital_service_full_0", R.layout.adapter_digital_service_full);
      sKeys.put("layout/adapter_slider_0", R.layout.adapter_slider);
      sKeys.put("layout/adapter_sub_service_0", R.layout.adapter_sub_service);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/fragment_moreapp_0", R.layout.fragment_moreapp);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/row_more_app_0", R.layout.row_more_app);
    }
  }
}
