/*
 * Binds the activity_mvp_test layout to an EditText and a Button found by ID, along the same
 * inflate-then-bind path: the view is inflated unattached, added to the parent if requested, then
 * bind looks up both views and throws NullPointerException naming the first one missing.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

/**
 * Only bind creates instances, and both view fields are final.
 */
public final class ActivityMvpTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final Button submit;

  private ActivityMvpTestBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editQuery,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMvpTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMvpTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_mvp_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMvpTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The EditText's ID is taken from the shape library's R class; the lookup uses only its
      // integer value.
      id = com.hjq.shape.R.id.edit_query;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for this cast.
      return new ActivityMvpTestBinding((ConstraintLayout) rootView, editQuery, submit);
    }
    // id still holds the ID whose lookup failed, because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
