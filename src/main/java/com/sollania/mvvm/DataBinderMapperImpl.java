/*
 * Maps layout resource ids and root-view tags to data binding classes for this module's two item
 * layouts. getDataBinder turns a layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching binding.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup. collectDependencies adds the AndroidX base-adapters
 * mapper.
 */
package com.sollania.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollania.mvvm.databinding.ItemViewFooterBindingImpl;
import com.sollania.mvvm.databinding.ItemViewRefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMVIEWFOOTER = 1;

  private static final int LAYOUT_ITEMVIEWREFRESH = 2;

  /**
   * An unmapped id returns SparseIntArray's default of 0, which getDataBinder treats as a layout
   * it does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_footer, LAYOUT_ITEMVIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_refresh, LAYOUT_ITEMVIEWREFRESH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not one of the two here, so the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMVIEWFOOTER: {
          // The tag must equal this exact string; any other non-null tag throws
          // IllegalArgumentException instead of returning null.
          if("layout/item_view_footer_0".equals(tag)) {
            return new ItemViewFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWREFRESH: {
          if("layout/item_view_refresh_0".equals(tag)) {
            return new ItemViewRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_refresh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on the first view of a known layout throws; otherwise this method returns
      // null for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids to names; id 1 is the refreshLoadBean variable.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "refreshLoadBean");
    }
  }

  /**
   * The reverse of getDataBinder's tag check: it maps a tag string to its layout resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_view_footer_0", R.layout.item_view_footer);
      sKeys.put("layout/item_view_refresh_0", R.layout.item_view_refresh);
    }
  }
}
