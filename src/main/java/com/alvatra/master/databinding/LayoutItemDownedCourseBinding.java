/*
 * Binds R.layout.layout_item_downed_course to typed references for two image views, a text view
 * found by a library id, an AppCompatTextView name and a line view. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the five children in order and either builds
 * the holder or throws naming the first id it did not find.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemDownedCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvAll;

  /**
   * bind assigns the lookup for tvName to AppCompatTextView, so a view of another class under that
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vLine1;

  private LayoutItemDownedCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull TextView tvAll, @NonNull AppCompatTextView tvName,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDownedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDownedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the returned view stays the item root. addView below
    // runs only when asked, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_downed_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDownedCourseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // tvAll's id is taken from com.sellario.library.R, not the app's R, so the layout must reference
      // that library id.
      id = com.sellario.library.R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The field vLine1 is found under v_line1, so the layout id must keep its underscore
      // spelling.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new LayoutItemDownedCourseBinding((ConstraintLayout) rootView, img, imgDelete, tvAll,
          tvName, vLine1);
    }
    // This is reached only through a break. For example, a layout missing imgDelete reports that
    // id even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
