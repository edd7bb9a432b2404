/*
 * Binds layout_dialog_home_release: a ConstraintLayout root and thirteen children. The children
 * mix an EditText, two ImageViews, a RecyclerView, a nested ConstraintLayout, AppCompatTextView
 * and app DrawableTextView views, plain TextViews and a View. inflate builds the tree and passes
 * it to bind. bind looks the children up in field order, creates the binding only if every one is
 * found, and otherwise throws a NullPointerException naming the first missing id. getRoot gives
 * the root for the caller to show.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.DrawableTextView;

/**
 * The constructor is private, so a binding exists only after bind has found all thirteen children
 * under one root.
 */
public final class LayoutDialogHomeReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final EditText eT;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * tvCount and tvInput are AppCompatTextView, while tvImg and tvQuiz are the app's
   * DrawableTextView. The layout must declare matching classes under these ids, or the generic
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final DrawableTextView tvImg;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final DrawableTextView tvQuiz;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View vLine;

  private LayoutDialogHomeReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabel, @NonNull EditText eT, @NonNull ImageView imgCancel,
      @NonNull ImageView imgLabel, @NonNull RecyclerView rvPhoto, @NonNull AppCompatTextView tvCount,
      @NonNull DrawableTextView tvImg, @NonNull AppCompatTextView tvInput,
      @NonNull DrawableTextView tvQuiz, @NonNull TextView tvRelease, @NonNull TextView tvTitle,
      @NonNull TextView tvTopic, @NonNull View vLine) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.eT = eT;
    this.imgCancel = imgCancel;
    this.imgLabel = imgLabel;
    this.rvPhoto = rvPhoto;
    this.tvCount = tvCount;
    this.tvImg = tvImg;
    this.tvInput = tvInput;
    this.tvQuiz = tvQuiz;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHomeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHomeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToRoot is false. The root joins
    // parent by the addView below only when attachToParent is true, and a null parent at that
    // point throws.
    View root = inflater.inflate(R.layout.layout_dialog_home_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHomeReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tvCount is missing, the five lookups before it succeed and id is left at the
    // library's tvCount id. The remaining seven lookups never run, and the message carries that
    // id's resource name.
    missingId: {
      id = R.id.clLabel;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.eT;
      EditText eT = ViewBindings.findChildViewById(rootView, id);
      if (eT == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // This id is taken from com.sellario.library.R, unlike the others, which come from the app's
      // R class. The layout's view must use the library id.
      id = com.sellario.library.R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvImg;
      DrawableTextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvInput;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvQuiz;
      DrawableTextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The field vLine is found by the id vLine here, while other layouts in this package use
      // v_line.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when every child was found.
      return new LayoutDialogHomeReleaseBinding((ConstraintLayout) rootView, clLabel, eT, imgCancel,
          imgLabel, rvPhoto, tvCount, tvImg, tvInput, tvQuiz, tvRelease, tvTitle, tvTopic, vLine);
    }
    // getResourceName turns the numeric id left by the failing lookup into its full
    // package:type/name string. This path runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
