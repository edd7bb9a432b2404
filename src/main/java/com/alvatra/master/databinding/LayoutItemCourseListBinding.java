/*
 * Holds typed references to the views of the course-list item so callers reach them without
 * repeated id lookups. The inflate overloads inflate R.layout.layout_item_course_list and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind resolves every
 * required child in a fixed order and either builds the holder through the private constructor or
 * throws naming the first id it could not find.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final ProgressBar prb;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  private LayoutItemCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgThumb, @NonNull ProgressBar prb, @NonNull TextView tvAll,
      @NonNull TextView tvDescribe, @NonNull TextView tvLabel, @NonNull TextView tvLook,
      @NonNull TextView tvName, @NonNull TextView tvStudy, @NonNull TextView tvTitle,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.prb = prb;
    this.tvAll = tvAll;
    this.tvDescribe = tvDescribe;
    this.tvLabel = tvLabel;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while the call still
    // returns the item root rather than the parent. Attaching is done next, only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCourseListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: if imgThumb is found but prb is not, id still holds
      // R.id.prb when the block is left, and later views are never looked up.
      id = R.id.imgThumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.prb;
      ProgressBar prb = ViewBindings.findChildViewById(rootView, id);
      if (prb == null) {
        break missingId;
      }

      // This id comes from the com.sellario.library R class, not the app's, so the layout must use that
      // library's tvAll id.
      id = com.sellario.library.R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The field tvLabel is found under the id tv_label, and vLine1 further down under v_line1,
      // so the layout ids must keep these spellings.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even when every child was found.
      return new LayoutItemCourseListBinding((ConstraintLayout) rootView, imgThumb, prb, tvAll,
          tvDescribe, tvLabel, tvLook, tvName, tvStudy, tvTitle, vLine1);
    }
    // This is reached only by a break, so id is the first missing view's id. getResourceName
    // expands it to the package:type/entry name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
