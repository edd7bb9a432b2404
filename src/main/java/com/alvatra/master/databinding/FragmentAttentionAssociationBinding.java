/*
 * Binds the fragment_attention_association layout: a ConstraintLayout root with an empty-state
 * view, a FrameLayout, a refresh container, a list and a radio group with two buttons. A caller
 * inflates through one of the inflate methods or passes an existing root to bind. Either way, bind
 * looks up all seven children by ID and builds the binding only if none is missing; otherwise it
 * throws, naming the missing view by its resource name.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentAttentionAssociationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final RadioButton rbArticle;

  @NonNull
  public final RadioButton rbAsk;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final WrapRecyclerView wry;

  private FragmentAttentionAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg,
      @NonNull RadioButton rbArticle, @NonNull RadioButton rbAsk, @NonNull RadioGroup rg,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.rbArticle = rbArticle;
    this.rbAsk = rbAsk;
    this.rg = rg;
    this.smartRefresh = smartRefresh;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that the inflate or bind call received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAttentionAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent even when not attaching, so the root's layout_* attributes become
    // LayoutParams for that parent type. The actual attach happens only through addView.
    View root = inflater.inflate(R.layout.fragment_attention_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionAssociationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById returns whatever type the assignment expects. A view with the right ID but
    // a different class therefore fails with ClassCastException at that assignment, rather than
    // taking the missing-ID path.
    missingId: {
      id = R.id.empty_view;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.rb_article;
      RadioButton rbArticle = ViewBindings.findChildViewById(rootView, id);
      if (rbArticle == null) {
        break missingId;
      }

      id = R.id.rb_ask;
      RadioButton rbAsk = ViewBindings.findChildViewById(rootView, id);
      if (rbAsk == null) {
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

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      return new FragmentAttentionAssociationBinding((ConstraintLayout) rootView, emptyView, flBg,
          rbArticle, rbAsk, rg, smartRefresh, wry);
    }
    // Example: if every lookup up to rb_ask succeeds but rg is absent, id was last set to R.id.rg,
    // so the message names rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
