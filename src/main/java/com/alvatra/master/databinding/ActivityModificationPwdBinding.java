/*
 * Binds the views of the activity_modification_pwd layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up thirteen required child views by resource ID and
 * stores them with the root ConstraintLayout. The first ID that cannot be found stops the lookup
 * and raises a NullPointerException naming that ID, so a binding either holds every view or is
 * never created. Callers take getRoot as the content view and use the public fields for the three
 * ClearEditText inputs, the title bar and the text views.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.ClearEditText;
import com.sellario.library.view.MyTitleBar;

/**
 * Instances exist only through bind, because the constructor is private, and every field is set
 * once and never reassigned.
 */
public final class ActivityModificationPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type that bind
   * casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText eNew;

  @NonNull
  public final ClearEditText eNewAgain;

  @NonNull
  public final ClearEditText eOld;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayoutCompat llT;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvAgreeDescribe;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View vLine1;

  private ActivityModificationPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText eNew, @NonNull ClearEditText eNewAgain, @NonNull ClearEditText eOld,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayoutCompat llT, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvAgreeDescribe, @NonNull TextView tvForget,
      @NonNull TextView tvOk, @NonNull TextView tvTop, @NonNull View vLine1) {
    this.rootView = rootView;
    this.eNew = eNew;
    this.eNewAgain = eNewAgain;
    this.eOld = eOld;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llT = llT;
    this.myTitle = myTitle;
    this.tvAgreeDescribe = tvAgreeDescribe;
    this.tvForget = tvForget;
    this.tvOk = tvOk;
    this.tvTop = tvTop;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModificationPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModificationPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
    // returned root is the layout's own top view rather than the parent, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_modification_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModificationPwdBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being searched for, so after a break it still names the view that
    // was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block, so the end of the block is
    // reached only once all thirteen views are found.
    missingId: {
      id = R.id.eNew;
      ClearEditText eNew = ViewBindings.findChildViewById(rootView, id);
      if (eNew == null) {
        break missingId;
      }

      id = R.id.eNewAgain;
      ClearEditText eNewAgain = ViewBindings.findChildViewById(rootView, id);
      if (eNewAgain == null) {
        break missingId;
      }

      id = R.id.eOld;
      ClearEditText eOld = ViewBindings.findChildViewById(rootView, id);
      if (eOld == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // line2 is matched by an ID declared in the library's R class rather than the app's R; the
      // lookup compares only the integer value.
      id = com.sellario.library.R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // line3 likewise uses an ID from the shape library's R class.
      id = com.hjq.shape.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.llT;
      LinearLayoutCompat llT = ViewBindings.findChildViewById(rootView, id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvAgreeDescribe;
      AppCompatTextView tvAgreeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDescribe == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityModificationPwdBinding((ConstraintLayout) rootView, eNew, eNewAgain, eOld,
          line1, line2, line3, llT, myTitle, tvAgreeDescribe, tvForget, tvOk, tvTop, vLine1);
    }
    // Turns the failing ID back into its resource name, in package:type/name form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
