/*
 * Binds the activity_test layout to a MyTitleBar and a PhotoView. inflate creates the view tree
 * and passes its root to bind, which fetches both children by id and stores them with the root.
 * Binding fails fast with a NullPointerException if either id is absent, so the fields are never
 * null after construction.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.sellario.library.view.MyTitleBar;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final PhotoView photoView;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull MyTitleBar myTitle,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The one-argument inflate always passes null and false, so it never reaches this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only works on a view whose root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityTestBinding((ConstraintLayout) rootView, myTitle, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
