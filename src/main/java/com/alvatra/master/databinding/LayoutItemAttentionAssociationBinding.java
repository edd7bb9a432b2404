/*
 * Holds typed references to the image and title views of one item layout so callers skip repeated
 * id lookups. Inflation produces the root, optionally adds it to a given parent, and passes it to
 * bind, which must find both views before any binding exists.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemAttentionAssociationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgLiving;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemAttentionAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgLiving, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLiving = imgLiving;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAttentionAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the caller decides where and when the root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAttentionAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the explicit addView below does it instead,
    // and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_attention_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAttentionAssociationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgLiving;
      ImageFilterView imgLiving = ViewBindings.findChildViewById(rootView, id);
      if (imgLiving == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemAttentionAssociationBinding((ConstraintLayout) rootView, imgLiving,
          tvTitle);
    }
    // getResourceName turns the failing id into its resource name, for example the tvTitle id when
    // imgLiving was found but tvTitle was not, so the message points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
