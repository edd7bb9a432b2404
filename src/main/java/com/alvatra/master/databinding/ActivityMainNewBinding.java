/*
 * Binds the FrameLayout flContentNew and the MyTabLayout tabLayoutNew of the activity_main_new
 * layout to final fields. The inflate overloads build the tree and pass it to bind. bind checks
 * both ids in order and either constructs the instance or throws, naming the absent id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.tab.MyTabLayout;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentNew;

  @NonNull
  public final MyTabLayout tabLayoutNew;

  /**
   * Private and called only from bind, after both lookups have returned a view.
   */
  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentNew, @NonNull MyTabLayout tabLayoutNew) {
    this.rootView = rootView;
    this.flContentNew = flContentNew;
    this.tabLayoutNew = tabLayoutNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not resolved against a container and
   * the caller must attach it.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching happens afterwards, only on
    // request.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If flContentNew is missing, id still holds its value at the break, so the message names it
    // even when tabLayoutNew is missing too.
    missingId: {
      id = R.id.flContentNew;
      FrameLayout flContentNew = ViewBindings.findChildViewById(rootView, id);
      if (flContentNew == null) {
        break missingId;
      }

      id = R.id.tabLayoutNew;
      MyTabLayout tabLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNew == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, flContentNew, tabLayoutNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
