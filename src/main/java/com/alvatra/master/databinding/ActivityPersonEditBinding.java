/*
 * Binds the views of the activity_person_edit layout to typed final fields. Either inflate
 * overload inflates that layout and forwards the root to bind, and bind can also be called on an
 * existing root. bind resolves each required id in order and passes the views to the private
 * constructor only when all of them exist. Otherwise it throws an exception naming the first
 * absent id. Nothing beyond the view references is stored.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.FlowViewGroup;
import com.sellario.library.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.TextLineView;

/**
 * Only bind constructs an instance, and only after each lookup returned non-null, so every public
 * view field of a returned binding is set.
 */
public final class ActivityPersonEditBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to ConstraintLayout only after all child
   * lookups succeed. A root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgBind;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbNo;

  /**
   * rg, rbAll and rbNo are bound as separate fields. bind checks each id on its own and does not
   * confirm that the buttons sit inside rg.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final FlowViewGroup tflTag;

  @NonNull
  public final TextLineView tv1;

  /**
   * Same TextLineView type as tv1, but its id constant is declared in the library's R class; see
   * bind.
   */
  @NonNull
  public final TextLineView tv2;

  @NonNull
  public final MySettingTextView tvBirthday;

  @NonNull
  public final MySettingTextView tvEducation;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final MySettingTextView tvJob;

  @NonNull
  public final MySettingTextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  /**
   * Looked up as R.id.v_line; the field name is its camelCase form.
   */
  @NonNull
  public final View vLine;

  /**
   * The parameters must stay in the order bind passes them. Several neighbours share a type, such
   * as the four MySettingTextViews and the two RadioButtons, so a swap would compile and silently
   * bind the wrong views.
   */
  private ActivityPersonEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clOrder,
      @NonNull ImageFilterView img, @NonNull ImageView imgBind, @NonNull ImageView imgEdit,
      @NonNull ImageView imgRight, @NonNull MyTitleBar myTitle, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbNo, @NonNull RadioGroup rg, @NonNull FlowViewGroup tflTag,
      @NonNull TextLineView tv1, @NonNull TextLineView tv2, @NonNull MySettingTextView tvBirthday,
      @NonNull MySettingTextView tvEducation, @NonNull TextView tvHobby,
      @NonNull MySettingTextView tvJob, @NonNull MySettingTextView tvSign,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View vLine) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clOrder = clOrder;
    this.img = img;
    this.imgBind = imgBind;
    this.imgEdit = imgEdit;
    this.imgRight = imgRight;
    this.myTitle = myTitle;
    this.rbAll = rbAll;
    this.rbNo = rbNo;
    this.rg = rg;
    this.tflTag = tflTag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBirthday = tvBirthday;
    this.tvEducation = tvEducation;
    this.tvHobby = tvHobby;
    this.tvJob = tvJob;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and no attaching
    // is possible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing parent only lets the root's layout_ attributes
    // become LayoutParams, and the manual addView below keeps the inflated layout root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_person_edit, parent, false);
    // Requires a non-null parent when true; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can report whichever one failed.
    int id;
    // Any null lookup breaks out to the error path and skips the remaining lookups. For example,
    // if only tvJob were absent, the lookups through tvHobby would pass, id would equal
    // com.sellario.library.R.id.tvJob at the break, and the exception would name that resource.
    missingId: {
      id = R.id.clHint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.clOrder;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tflTag;
      FlowViewGroup tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextLineView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv2 and tvJob use id constants from the library module's R class. The match is on the
      // integer value alone, so the layout must assign those library ids.
      id = com.sellario.library.R.id.tv2;
      TextLineView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      MySettingTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      MySettingTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvHobby;
      TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tvJob;
      MySettingTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvSign;
      MySettingTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only once all views were found.
      return new ActivityPersonEditBinding((ConstraintLayout) rootView, clHint, clOrder, img,
          imgBind, imgEdit, imgRight, myTitle, rbAll, rbNo, rg, tflTag, tv1, tv2, tvBirthday,
          tvEducation, tvHobby, tvJob, tvSign, tvTitle, v1, vLine);
    }
    // The readable name is resolved only on this failure path, where the message needs it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
