/*
 * Collects the fifteen child views of layout_item_ql_hot under a ConstraintLayout root: a nested
 * ConstraintLayout, four image views, a RecyclerView, four DrawableTextViews and five TextViews.
 * inflate builds the tree, and bind resolves every child by ID in declaration order before calling
 * the private constructor. A binding is therefore produced only when all fifteen are present with
 * the declared types.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.DrawableTextView;

public final class LayoutItemQlHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from rootView; it is found by ID below rather than being
   * the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgWait;

  @NonNull
  public final RecyclerView ry;

  /**
   * The lookups for this and the other DrawableTextView fields cast to that class, so a plain
   * TextView under those IDs throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvDw;

  @NonNull
  public final DrawableTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only bind calls this, with the fifteen children in field order and the root already cast.
   */
  private LayoutItemQlHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabel, @NonNull ImageView imgDelete,
      @NonNull ImageFilterView imgHead, @NonNull ImageView imgLabel, @NonNull ImageView imgWait,
      @NonNull RecyclerView ry, @NonNull DrawableTextView tvComment, @NonNull TextView tvContent,
      @NonNull DrawableTextView tvDw, @NonNull DrawableTextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvPhotoNum, @NonNull DrawableTextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.imgDelete = imgDelete;
    this.imgHead = imgHead;
    this.imgLabel = imgLabel;
    this.imgWait = imgWait;
    this.ry = ry;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDw = tvDw;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPhotoNum = tvPhotoNum;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQlHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQlHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout_width and layout_height be
    // applied. The addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_item_ql_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQlHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clLabel is checked first, so when several views are missing the earliest in this order is
      // reported, and later IDs are named only once every earlier one exists. Example: with
      // imgWait and tvTopic both absent, the exception names imgWait.
      id = R.id.clLabel;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgWait;
      ImageView imgWait = ViewBindings.findChildViewById(rootView, id);
      if (imgWait == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tvComment;
      DrawableTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDw;
      DrawableTextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tvLike;
      DrawableTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhotoNum;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // TextViews and DrawableTextViews appear in runs of the same type, so the argument order
      // here must follow the constructor exactly. A swap between same-typed arguments compiles and
      // silently binds the wrong views.
      return new LayoutItemQlHotBinding((ConstraintLayout) rootView, clLabel, imgDelete, imgHead,
          imgLabel, imgWait, ry, tvComment, tvContent, tvDw, tvLike, tvName, tvPhotoNum, tvShare,
          tvTime, tvTopic);
    }
    // The label and this local share the name missingId, but Java keeps labels and variables in
    // separate namespaces. id here is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example the name for tvTopic if
    // only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
