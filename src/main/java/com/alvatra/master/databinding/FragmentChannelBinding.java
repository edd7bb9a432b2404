/*
 * Binds the fragment_channel layout, a ConstraintLayout root with sixteen required children. These
 * include a content ConstraintLayout, an ImageFilterView, two radio buttons and their radio group,
 * two MyTabLayout instances, three TextViews, two plain Views, an NWebView, a refresh container,
 * an empty-state view and a list. Three of the IDs come from the library's R class and the rest
 * from the app's. Inflating and binding an existing root both go through bind, which checks the
 * children in a fixed sequence and constructs the binding only when all sixteen are present.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.webview.NWebView;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTabLayout tabLayout1;

  @NonNull
  public final MyTabLayout tabLayout2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so no subclass is assumed for the views with IDs v_line1 and v_line2.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final NWebView webView;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Parameter order must match the argument order in bind's return statement. The MyTabLayout pair
   * and the RadioButton pair share types, so swapping either pair would still compile.
   */
  private FragmentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EmptyViewLayout emptyView,
      @NonNull ImageFilterView img, @NonNull RadioButton rbHot, @NonNull RadioButton rbNew,
      @NonNull RadioGroup rg, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull MyTabLayout tabLayout1, @NonNull MyTabLayout tabLayout2, @NonNull TextView tvCount,
      @NonNull TextView tvGz, @NonNull TextView tvTitle, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull NWebView webView, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emptyView = emptyView;
    this.img = img;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rg = rg;
    this.smartRefresh = smartRefresh;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tvCount = tvCount;
    this.tvGz = tvGz;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.webView = webView;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout root, not clContent, which is a separate child found by
    // ID.
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no LayoutParams derived from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to generate LayoutParams. With attachToParent true it must be
    // non-null, because the root is then added to it through addView.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in sequence, and each one sets id first, so a break carries the ID of
    // the earliest missing view. Example: if tab_layout2 is absent, the eight lookups before it
    // have succeeded, and the seven after it are skipped.
    missingId: {
      // This ID is read from com.sellario.library.R rather than the app's R, as are tvCount and
      // webView. A view matches only if its id in the layout resolves to that same resource.
      id = com.sellario.library.R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout1;
      MyTabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      MyTabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // vLine1 and vLine2 are requested as View, so a view of any class with those IDs passes.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.webView;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type getRoot returns. A
      // different root element throws ClassCastException here.
      return new FragmentChannelBinding((ConstraintLayout) rootView, clContent, emptyView, img,
          rbHot, rbNew, rg, smartRefresh, tabLayout1, tabLayout2, tvCount, tvGz, tvTitle, vLine1,
          vLine2, webView, wry);
    }
    // The resource name joined to the message is what the crash shows, and it identifies which of
    // the sixteen views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
