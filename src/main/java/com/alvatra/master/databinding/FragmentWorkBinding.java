/*
 * Binds the fragment_work layout's ConstraintLayout root and twenty of its child views to public
 * final fields. The children are TextViews, an EditText, two TextLrView, a TextLineView, two plain
 * Views and a RecyclerView. inflate builds the tree and passes it to bind. bind looks each child
 * up by id in the same order as the fields and builds the object only when every one is found;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * getRoot hands back the root for the caller to display.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.TextLineView;
import com.sellario.library.view.TextLrView;

/**
 * Instances are made only through bind because the constructor is private, so every field refers
 * to a view found under the same root.
 */
public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final EditText eT;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvAttachmentDescribe;

  @NonNull
  public final TextView tvDatika;

  @NonNull
  public final TextLrView tvEndTime;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextLrView tvStartTime;

  @NonNull
  public final TextLineView tvTitle;

  @NonNull
  public final TextView tvWorkDescribe;

  /**
   * vB and vLine1 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vB;

  @NonNull
  public final View vLine1;

  /**
   * Unlike the attachment binding, wry here is a plain RecyclerView.
   */
  @NonNull
  public final RecyclerView wry;

  private FragmentWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUp,
      @NonNull EditText eT, @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAlready, @NonNull TextView tvAttachmentDescribe,
      @NonNull TextView tvDatika, @NonNull TextLrView tvEndTime, @NonNull TextView tvLook,
      @NonNull TextView tvStart, @NonNull TextLrView tvStartTime, @NonNull TextLineView tvTitle,
      @NonNull TextView tvWorkDescribe, @NonNull View vB, @NonNull View vLine1,
      @NonNull RecyclerView wry) {
    this.rootView = rootView;
    this.clUp = clUp;
    this.eT = eT;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAlready = tvAlready;
    this.tvAttachmentDescribe = tvAttachmentDescribe;
    this.tvDatika = tvDatika;
    this.tvEndTime = tvEndTime;
    this.tvLook = tvLook;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvWorkDescribe = tvWorkDescribe;
    this.vB = vB;
    this.vLine1 = vLine1;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params. The root
    // is added by hand only when attachToParent is true, and a null parent in that case makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the layout lacks tvEndTime, the eleven lookups before it succeed and id is left
    // at R.id.tvEndTime. The break then skips the remaining lookups, and the exception message
    // carries tvEndTime's resource name.
    missingId: {
      id = R.id.clUp;
      ConstraintLayout clUp = ViewBindings.findChildViewById(rootView, id);
      if (clUp == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the assignment casts the found view. A view
      // of a different class under this id throws ClassCastException here rather than returning
      // null.
      id = R.id.eT;
      EditText eT = ViewBindings.findChildViewById(rootView, id);
      if (eT == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // This id and the next three come from com.sellario.library.R, not the app's R class. The
      // views in the layout must carry those library ids, or the lookup returns null and bind
      // fails.
      id = com.sellario.library.R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tvAttachmentDescribe;
      TextView tvAttachmentDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentDescribe == null) {
        break missingId;
      }

      id = R.id.tvDatika;
      TextView tvDatika = ViewBindings.findChildViewById(rootView, id);
      if (tvDatika == null) {
        break missingId;
      }

      // tvEndTime and tvStartTime are library TextLrView views. The layout must declare that class
      // under these ids for the assignment to succeed.
      id = R.id.tvEndTime;
      TextLrView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextLrView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextLineView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkDescribe;
      TextView tvWorkDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDescribe == null) {
        break missingId;
      }

      id = R.id.vB;
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
        break missingId;
      }

      // The field vLine1 is found by the id v_line1, so renaming the id in the layout means
      // changing this lookup, not the field name.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.wry;
      RecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentWorkBinding((ConstraintLayout) rootView, clUp, eT, tv, tv1, tv11, tv2, tv3,
          tv4, tvAlready, tvAttachmentDescribe, tvDatika, tvEndTime, tvLook, tvStart, tvStartTime,
          tvTitle, tvWorkDescribe, vB, vLine1, wry);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
