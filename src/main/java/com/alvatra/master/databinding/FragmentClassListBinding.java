/*
 * Binds the fragment_class_list layout: a ConstraintLayout root holding an EmptyViewLayout, a
 * RadioGroup, three RadioButtons and an ExpandableRecyclerView. inflate creates the tree and
 * passes it to bind. bind checks the six required children in a fixed order, throws on the first
 * one that is absent, and otherwise builds the binding, so all fields are non-null once an
 * instance exists. getRoot exposes the ConstraintLayout for the fragment to return as its view.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.recycleview.EmptyViewLayout;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class FragmentClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbAlr;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  /**
   * This constructor is private and only bind calls it, after each view has passed its null check.
   */
  private FragmentClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayout emptyView, @NonNull RadioButton rbAll, @NonNull RadioButton rbAlr,
      @NonNull RadioButton rbNo, @NonNull ExpandableRecyclerView recyclerView,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rbAll = rbAll;
    this.rbAlr = rbAlr;
    this.rbNo = rbNo;
    this.recyclerView = recyclerView;
    this.rg = rg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not parent; any
    // attaching is done by hand just below. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbAlr;
      RadioButton rbAlr = ViewBindings.findChildViewById(rootView, id);
      if (rbAlr == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      // findChildViewById is generic, so the assignment casts to the declared type. If the view at
      // this id is not a RadioGroup, ClassCastException is thrown here rather than a null being
      // returned.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentClassListBinding((ConstraintLayout) rootView, emptyView, rbAll, rbAlr,
          rbNo, recyclerView, rg);
    }
    // id still holds the failing id. For example, when emptyView and rbAll are found but rbAlr is
    // not, the id is rbAlr, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
