/*
 * Binds layout_item_order_un_konw, whose only looked-up child is a TextView with ID tvState under
 * a ConstraintLayout root. inflate builds the tree, and bind checks for that one view before
 * constructing, so a binding exists only when tvState was found.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemOrderUnKonwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvState;

  private LayoutItemOrderUnKonwBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderUnKonwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderUnKonwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_order_un_konw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderUnKonwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new LayoutItemOrderUnKonwBinding((ConstraintLayout) rootView, tvState);
    }
    // With a single lookup, id can only be R.id.tvState here, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
