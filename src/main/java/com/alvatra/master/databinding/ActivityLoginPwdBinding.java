/*
 * Binds the fourteen child views of the activity_login_pwd layout to final, typed fields. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up every id in
 * order and throws, naming the first one that is absent. Otherwise it builds the instance through
 * the private constructor, so a returned binding never holds a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.ClearEditText;

public final class ActivityLoginPwdBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clM;

  @NonNull
  public final ClearEditText eM;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ImageView imgJt;

  @NonNull
  public final ImageFilterView imgLogo;

  @NonNull
  public final ImageView imgLook;

  @NonNull
  public final AppCompatTextView tvAgreeDescribe;

  /**
   * Typed as ImageView. findChildViewById returns the view as the declared local type, so the
   * layout element with this id must be an ImageView, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvApp;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same type rule holds here: the element with id tvd must be an ImageView.
   */
  @NonNull
  public final ImageView tvd;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private; bind is its only caller and passes the arguments in the same order as the fields.
   */
  private ActivityLoginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clM, @NonNull ClearEditText eM, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgBg, @NonNull ImageView imgJt, @NonNull ImageFilterView imgLogo,
      @NonNull ImageView imgLook, @NonNull AppCompatTextView tvAgreeDescribe,
      @NonNull ImageView tvApp, @NonNull TextView tvLogin, @NonNull TextView tvTitle,
      @NonNull ImageView tvd, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clM = clM;
    this.eM = eM;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgJt = imgJt;
    this.imgLogo = imgLogo;
    this.imgLook = imgLook;
    this.tvAgreeDescribe = tvAgreeDescribe;
    this.tvApp = tvApp;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvd = tvd;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not the parent;
    // the optional attach comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so on break it names the missing view. For example,
    // with v_line absent, all twelve earlier lookups succeed and the message names v_line.
    missingId: {
      id = R.id.clM;
      ConstraintLayout clM = ViewBindings.findChildViewById(rootView, id);
      if (clM == null) {
        break missingId;
      }

      id = R.id.eM;
      ClearEditText eM = ViewBindings.findChildViewById(rootView, id);
      if (eM == null) {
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

      id = R.id.imgJt;
      ImageView imgJt = ViewBindings.findChildViewById(rootView, id);
      if (imgJt == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageFilterView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgLook;
      ImageView imgLook = ViewBindings.findChildViewById(rootView, id);
      if (imgLook == null) {
        break missingId;
      }

      id = R.id.tvAgreeDescribe;
      AppCompatTextView tvAgreeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDescribe == null) {
        break missingId;
      }

      id = R.id.tvApp;
      ImageView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvd;
      ImageView tvd = ViewBindings.findChildViewById(rootView, id);
      if (tvd == null) {
        break missingId;
      }

      // The resource ids v_line and v_line2 map to the fields vLine and vLine2; renaming either id
      // in the layout requires a matching change here.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ActivityLoginPwdBinding((ConstraintLayout) rootView, clM, eM, imgBack, imgBg,
          imgJt, imgLogo, imgLook, tvAgreeDescribe, tvApp, tvLogin, tvTitle, tvd, vLine, vLine2);
    }
    // Resolves the numeric id to its package:type/entry name for the message, which is then thrown
    // so that no partly bound instance is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
