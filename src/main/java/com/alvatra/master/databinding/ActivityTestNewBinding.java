/*
 * Binds the activity_test_new layout, whose only looked-up child is a MyWebView stored in ww.
 * inflate builds the tree, and bind resolves that one id and keeps the ConstraintLayout root for
 * getRoot.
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
import com.alvatra.master.view.MyWebView;

public final class ActivityTestNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyWebView ww;

  private ActivityTestNewBinding(@NonNull ConstraintLayout rootView, @NonNull MyWebView ww) {
    this.rootView = rootView;
    this.ww = ww;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block can only mean that R.id.ww was not
    // found under rootView.
    missingId: {
      id = R.id.ww;
      MyWebView ww = ViewBindings.findChildViewById(rootView, id);
      if (ww == null) {
        break missingId;
      }

      return new ActivityTestNewBinding((ConstraintLayout) rootView, ww);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // one specific layout id. If the id cannot be resolved, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
