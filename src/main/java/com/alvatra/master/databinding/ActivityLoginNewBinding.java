/*
 * Binds the views of the activity_login_new layout to typed, non-null fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves eighteen child ids in a fixed order and only then calls the private
 * constructor. If any id is absent, bind throws before an instance exists, so a returned binding
 * always has every field set; the instance holds nothing beyond these final references.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.CountdownView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sellario.library.view.ClearEditText;
import com.sellario.library.view.tab.MyTabLayout;

/**
 * Implements ViewBinding, whose getRoot contract is met by the private rootView field; every other
 * field is public and final, so none can be reassigned after bind.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHintAgreement;

  @NonNull
  public final ShapeConstraintLayout clM;

  @NonNull
  public final ShapeConstraintLayout clY;

  @NonNull
  public final ClearEditText eCode;

  @NonNull
  public final ClearEditText eM;

  @NonNull
  public final ClearEditText ePhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageFilterView imgLogo;

  @NonNull
  public final AppCompatCheckBox loginCheckBox;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final ShapeConstraintLayout scPhone;

  @NonNull
  public final AppCompatTextView tvAgreeDescribe;

  @NonNull
  public final CountdownView tvCode;

  @NonNull
  public final TextView tvCodeNo;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after checking it for null.
   */
  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHintAgreement, @NonNull ShapeConstraintLayout clM,
      @NonNull ShapeConstraintLayout clY, @NonNull ClearEditText eCode, @NonNull ClearEditText eM,
      @NonNull ClearEditText ePhone, @NonNull ImageView imgBack, @NonNull ImageFilterView imgLogo,
      @NonNull AppCompatCheckBox loginCheckBox, @NonNull MyTabLayout mTabView,
      @NonNull ShapeConstraintLayout scPhone, @NonNull AppCompatTextView tvAgreeDescribe,
      @NonNull CountdownView tvCode, @NonNull TextView tvCodeNo, @NonNull TextView tvForget,
      @NonNull TextView tvHint1, @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHintAgreement = clHintAgreement;
    this.clM = clM;
    this.clY = clY;
    this.eCode = eCode;
    this.eM = eM;
    this.ePhone = ePhone;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.loginCheckBox = loginCheckBox;
    this.mTabView = mTabView;
    this.scPhone = scPhone;
    this.tvAgreeDescribe = tvAgreeDescribe;
    this.tvCode = tvCode;
    this.tvCodeNo = tvCodeNo;
    this.tvForget = tvForget;
    this.tvHint1 = tvHint1;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root is built without parent layout
   * parameters and the caller must place it in a container itself.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the root's layout attributes even though
   * inflation never attaches; the root is bound either way.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; attaching is done separately below when asked for.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere, and searches it for each
   * required child by id; the cast at the end requires the root itself to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was not found. For example, if tvCode is absent, the twelve lookups before it succeed,
    // id holds R.id.tvCode, and the exception names that entry.
    missingId: {
      id = R.id.clHintAgreement;
      ConstraintLayout clHintAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clHintAgreement == null) {
        break missingId;
      }

      id = R.id.clM;
      ShapeConstraintLayout clM = ViewBindings.findChildViewById(rootView, id);
      if (clM == null) {
        break missingId;
      }

      id = R.id.clY;
      ShapeConstraintLayout clY = ViewBindings.findChildViewById(rootView, id);
      if (clY == null) {
        break missingId;
      }

      id = R.id.eCode;
      ClearEditText eCode = ViewBindings.findChildViewById(rootView, id);
      if (eCode == null) {
        break missingId;
      }

      id = R.id.eM;
      ClearEditText eM = ViewBindings.findChildViewById(rootView, id);
      if (eM == null) {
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

      id = R.id.imgLogo;
      ImageFilterView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.loginCheckBox;
      AppCompatCheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.scPhone;
      ShapeConstraintLayout scPhone = ViewBindings.findChildViewById(rootView, id);
      if (scPhone == null) {
        break missingId;
      }

      id = R.id.tvAgreeDescribe;
      AppCompatTextView tvAgreeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDescribe == null) {
        break missingId;
      }

      id = R.id.tvCode;
      CountdownView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeNo;
      TextView tvCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNo == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // The resource id is tv_hint_1 while the field is tvHint1; an edit to the layout must keep
      // this id, or the lookup fails.
      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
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

      // Reached only when all eighteen lookups found a view, so none of the constructor arguments
      // is null.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, clHintAgreement, clM, clY,
          eCode, eM, ePhone, imgBack, imgLogo, loginCheckBox, mTabView, scPhone, tvAgreeDescribe,
          tvCode, tvCodeNo, tvForget, tvHint1, tvLogin, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names both
    // the package and the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
