/*
 * Turns a data-bound layout id and its root view into a generated binding object for the one
 * layout this module knows, activity_mvvm_test. The id first becomes a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then decides whether a binding is built. The
 * nested tables serve the reverse lookups: tag to layout id, and binding id to name.
 */
package com.alvatra.master;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvatra.master.databinding.ActivityMvvmTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and the checks
   * below read 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMVVMTEST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alvatra.master.R.layout.activity_mvvm_test, LAYOUT_ACTIVITYMVVMTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMVVMTEST: {
          // Only the exact tag "layout/activity_mvvm_test_0" is accepted; any other non-null tag
          // throws IllegalArgumentException instead of returning null.
          if ("layout/activity_mvvm_test_0".equals(tag)) {
            return new ActivityMvvmTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mvvm_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag throws, while any other tag, even for a
      // known layout, ends in the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check in getDataBinder: "layout/activity_mvvm_test_0" maps to
    // R.layout.activity_mvvm_test, and a null or any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no name; for example, 1 gives "viewModel" and 2
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellario.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested classes, these tables are built on first use, not when the mapper class itself
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_mvvm_test_0", com.alvatra.master.R.layout.activity_mvvm_test);
    }
  }
}
