/*
 * Wraps the fragment_read_over layout in one object holding its root and fourteen child views. The
 * children are typed as constraint layouts, an image filter view, a library TextLineView, text
 * views and two plain views. inflate creates the tree and passes it to bind. bind looks up the
 * children in declaration order and throws as soon as one is absent. Because each lookup is
 * assigned to a typed variable, a view whose class does not match its field's type fails with
 * ClassCastException during bind rather than later.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.TextLineView;
import com.sellario.library.view.recycleview.EmptyViewLayout;

public final class FragmentReadOverBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to ConstraintLayout and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageFilterView img;

  /**
   * Declared as plain View, so any view class with this id is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Typed as the library's TextLineView; a view of another class under this id fails the cast made
   * when the lookup result is assigned.
   */
  @NonNull
  public final TextLineView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vB;

  /**
   * Called only by bind, after all fourteen lookups have succeeded.
   */
  private FragmentReadOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clTop,
      @NonNull EmptyViewLayout emptyView, @NonNull ImageFilterView img, @NonNull View line,
      @NonNull AppCompatTextView tv1, @NonNull TextLineView tv2, @NonNull TextView tv3,
      @NonNull TextView tvComment, @NonNull AppCompatTextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvStart, @NonNull AppCompatTextView tvTime, @NonNull View vB) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clTop = clTop;
    this.emptyView = emptyView;
    this.img = img;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.vB = vB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes layout params only and the view passed to
    // bind is the new root.
    View root = inflater.inflate(R.layout.fragment_read_over, parent, false);
    // When true, this adds the root to parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadOverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Fourteen lookups run in field order; the first null one exits the block with id set to that
    // child's id.
    missingId: {
      id = R.id.clComment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv2 and tv3 take their ids from the library's resource class, while the other twelve
      // lookups use the app's, so these two match the library's values.
      id = com.sellario.library.R.id.tv2;
      TextLineView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vB;
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
        break missingId;
      }

      // Only reached after every child is found; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new FragmentReadOverBinding((ConstraintLayout) rootView, clComment, clTop, emptyView,
          img, line, tv1, tv2, tv3, tvComment, tvName, tvScore, tvStart, tvTime, vB);
    }
    // getResourceName gives a name such as com.alvatra.master:id/tvScore, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
