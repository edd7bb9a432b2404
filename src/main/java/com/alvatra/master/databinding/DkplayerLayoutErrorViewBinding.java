/*
 * Binds the dkplayer_layout_error_view layout. inflate builds the view tree, and bind resolves its
 * two TextViews, message and status_btn, before wrapping them with the FrameLayout root in a
 * holder whose fields never change. If either id is missing, construction stops with a
 * NullPointerException that names it.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class DkplayerLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have returned
   * non-null views.
   */
  private DkplayerLayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only informs the layout params of the inflated root; adding it is
    // left to the check below.
    View root = inflater.inflate(R.layout.dkplayer_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // message is checked before status_btn, so when both are absent the error reports message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout, even when
      // both children were found.
      return new DkplayerLayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
