/*
 * Binds the layout_item_exam_group layout: inflate builds it, and bind wraps the root plus three
 * required children in final fields. bind stores the root twice, as rootView and as clContent. It
 * then looks up tvDescribe, tvTitle and yg_ryv in that order, and the first one missing ends the
 * call with a NullPointerException naming its resource.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemExamGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView ygRyv;

  private LayoutItemExamGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvDescribe, @NonNull TextView tvTitle,
      @NonNull RecyclerView ygRyv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.ygRyv = ygRyv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while leaving attachment to the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_exam_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExamGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clContent is the root rather than a child, so no lookup or null check guards it. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yg_ryv;
      RecyclerView ygRyv = ViewBindings.findChildViewById(rootView, id);
      if (ygRyv == null) {
        break missingId;
      }

      return new LayoutItemExamGroupBinding((ConstraintLayout) rootView, clContent, tvDescribe,
          tvTitle, ygRyv);
    }
    // id holds the last id tried, so for example a layout lacking tvTitle yields a message ending
    // in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
