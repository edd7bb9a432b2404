/*
 * Binds the FrameLayout containerClass and the MyTitleBar myTitle of the
 * activity_middle_class_list layout to final fields. inflate creates the tree and passes its root
 * to bind. bind looks up each id and constructs the instance only if both are present; otherwise
 * it throws with the missing id's name.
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
import com.sellario.library.view.MyTitleBar;

public final class ActivityMiddleClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerClass;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Reached only through bind, after both children were found.
   */
  private ActivityMiddleClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerClass, @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.containerClass = containerClass;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the layout root, not the parent, reaches bind; addView
   * adds the root afterwards if attachToParent is true.
   */
  @NonNull
  public static ActivityMiddleClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_middle_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleClassListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the message: a missing containerClass is reported before myTitle is
    // ever checked.
    missingId: {
      id = R.id.containerClass;
      FrameLayout containerClass = ViewBindings.findChildViewById(rootView, id);
      if (containerClass == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      return new ActivityMiddleClassListBinding((ConstraintLayout) rootView, containerClass,
          myTitle);
    }
    // Converts the id to its full resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
