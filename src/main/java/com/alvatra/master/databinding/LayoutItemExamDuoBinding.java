/*
 * Binds the layout_item_exam_duo layout. inflate builds the view tree and passes its
 * ConstraintLayout root to bind, which finds four required children by id and packs them with the
 * root into a holder of final fields. A missing child aborts with a NullPointerException naming
 * its resource, and a root of another type fails with ClassCastException on the final cast.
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

public final class LayoutItemExamDuoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView ygRyv;

  private LayoutItemExamDuoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull RecyclerView ygRyv) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.ygRyv = ygRyv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExamDuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExamDuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_exam_duo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExamDuoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    // The lookups run in field order, and the first absent view is the one reported.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource entry is yg_ryv while the field is ygRyv, so renaming the id in the layout
      // means changing this reference too.
      id = R.id.yg_ryv;
      RecyclerView ygRyv = ViewBindings.findChildViewById(rootView, id);
      if (ygRyv == null) {
        break missingId;
      }

      return new LayoutItemExamDuoBinding((ConstraintLayout) rootView, tvLabel, tvNum, tvTitle,
          ygRyv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
