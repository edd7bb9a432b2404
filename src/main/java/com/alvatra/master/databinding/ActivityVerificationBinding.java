/*
 * Binds the activity_verification layout, holding fifteen child views plus its ConstraintLayout
 * root: an inner ConstraintLayout, two ClearEditText inputs, five image views, two text views, a
 * CountdownView and four plain View lines. inflate builds the tree, and bind resolves each id in
 * field declaration order, stopping at the first one not found with a NullPointerException that
 * names it. The constructor is reached only when every lookup succeeds, so each public field is
 * non-null for the life of the instance.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.CountdownView;
import com.sellario.library.view.ClearEditText;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clY is found by findChildViewById under rootView, so it is a ConstraintLayout inside the root
   * and is held separately from the private rootView field.
   */
  @NonNull
  public final ConstraintLayout clY;

  @NonNull
  public final ClearEditText eCode;

  @NonNull
  public final ClearEditText ePhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ImageFilterView imgLogo;

  @NonNull
  public final TextView tv1;

  /**
   * tvApp is declared as an ImageView, as is tvd. Only ImageView methods are available on them
   * without a cast, and the layout elements with these ids must be image views.
   */
  @NonNull
  public final ImageView tvApp;

  /**
   * The result of findChildViewById is cast to CountdownView at this assignment in bind. The
   * layout element with id tvCode must therefore be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CountdownView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView tvd;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLineV;

  /**
   * Private, so instances come only from bind, which passes the fifteen views in the same order as
   * the fields are declared.
   */
  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clY, @NonNull ClearEditText eCode, @NonNull ClearEditText ePhone,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgBg,
      @NonNull ImageFilterView imgLogo, @NonNull TextView tv1, @NonNull ImageView tvApp,
      @NonNull CountdownView tvCode, @NonNull TextView tvLogin, @NonNull ImageView tvd,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLineV) {
    this.rootView = rootView;
    this.clY = clY;
    this.eCode = eCode;
    this.ePhone = ePhone;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.tv1 = tv1;
    this.tvApp = tvApp;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvd = tvd;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLineV = vLineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out with id still set to the id just tried. If clY through tvd are all
    // found but v_line is not, id holds R.id.v_line when the break runs, and v_line1, v_line2 and
    // v_line_v are never searched.
    missingId: {
      id = R.id.clY;
      ConstraintLayout clY = ViewBindings.findChildViewById(rootView, id);
      if (clY == null) {
        break missingId;
      }

      id = R.id.eCode;
      ClearEditText eCode = ViewBindings.findChildViewById(rootView, id);
      if (eCode == null) {
        break missingId;
      }

      id = R.id.ePhone;
      ClearEditText ePhone = ViewBindings.findChildViewById(rootView, id);
      if (ePhone == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageFilterView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The lookup uses the layout id tv_1 while the Java field is named tv1. Renaming one side
      // does not rename the other.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvApp;
      ImageView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CountdownView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvd;
      ImageView tvd = ViewBindings.findChildViewById(rootView, id);
      if (tvd == null) {
        break missingId;
      }

      // v_line, v_line1, v_line2 and v_line_v are bound as plain View, so nothing beyond View
      // methods is assumed for them.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_v;
      View vLineV = ViewBindings.findChildViewById(rootView, id);
      if (vLineV == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated or passed-in root to be a ConstraintLayout. Any
      // other root type throws ClassCastException after all fifteen lookups have already
      // succeeded.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, clY, eCode, ePhone,
          imgBack, imgBg, imgLogo, tv1, tvApp, tvCode, tvLogin, tvd, vLine, vLine1, vLine2, vLineV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
