/*
 * Binds the activity_my_attention_ql layout: a title bar, a RadioGroup, two RadioButtons and a
 * FrameLayout content area, all required and looked up by ID under a ConstraintLayout root.
 * inflate inflates unattached, attaches on request and calls bind, which stops at the first
 * missing ID and throws NullPointerException with that ID's resource name.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;

/**
 * Only bind can create an instance, and each field points at its view for the life of the binding.
 */
public final class ActivityMyAttentionQlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RadioButton rbAssociation;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioGroup rg;

  private ActivityMyAttentionQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull MyTitleBar myTitle,
      @NonNull RadioButton rbAssociation, @NonNull RadioButton rbSpecial, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.myTitle = myTitle;
    this.rbAssociation = rbAssociation;
    this.rbSpecial = rbSpecial;
    this.rg = rg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttentionQlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind casts;
    // attachToParent then adds that root to the parent.
    View root = inflater.inflate(R.layout.activity_my_attention_ql, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttentionQlBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the ID that failed.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // Each RadioButton and the RadioGroup are checked separately, so a single missing button
      // fails the whole bind.
      id = R.id.rbAssociation;
      RadioButton rbAssociation = ViewBindings.findChildViewById(rootView, id);
      if (rbAssociation == null) {
        break missingId;
      }

      id = R.id.rbSpecial;
      RadioButton rbSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityMyAttentionQlBinding((ConstraintLayout) rootView, flContent, myTitle,
          rbAssociation, rbSpecial, rg);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
