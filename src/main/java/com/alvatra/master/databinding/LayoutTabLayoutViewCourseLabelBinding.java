/*
 * Typed access to a tab label layout's line image, title text and one more view, held next to its
 * ConstraintLayout root. inflate creates the hierarchy without attaching it, adds it to parent
 * when attachToParent is true, then passes the root to bind. bind finds each child or throws with
 * the name of the first absent ID, so a binding is never created with a view left unset.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutTabLayoutViewCourseLabelBinding implements ViewBinding {
  /**
   * The same object bind received, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  private LayoutTabLayoutViewCourseLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLine, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabLayoutViewCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: the root has no parent and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLayoutViewCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the attachToParent branch below is the only place the root
    // is added; that branch dereferences parent, which must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_tab_layout_view_course_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLayoutViewCourseLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup stores its own ID in id and breaks out, skipping the remaining lookups and
    // the constructor. For example, if tv_title is absent, v is never searched for.
    missingId: {
      ImageView imgLine = ViewBindings.findChildViewById(rootView, R.id.img_line);
      if (imgLine == null) {
        id = R.id.img_line;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      View v = ViewBindings.findChildViewById(rootView, R.id.v);
      if (v == null) {
        id = R.id.v;
        break missingId;
      }

      return new LayoutTabLayoutViewCourseLabelBinding((ConstraintLayout) rootView, imgLine,
          tvTitle, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
