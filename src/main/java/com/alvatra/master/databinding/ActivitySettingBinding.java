/*
 * Gives typed access to the thirteen child views of the activity_setting layout, held in public
 * final fields. Instances come only from bind, which both inflate overloads call after inflating
 * the layout, and which a caller may also use on a view inflated elsewhere. bind looks the ids up
 * in a fixed order and throws on the first one it cannot find, so a returned binding has no null
 * fields. The layout's root is kept private and returned by getRoot.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts the view it receives
   * to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySettingTextView aboutUs;

  @NonNull
  public final MySettingTextView bindPhone;

  @NonNull
  public final MySettingTextView clearC;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final MySettingTextView tvAgreement;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final MySettingTextView tvPolicy;

  @NonNull
  public final MySettingTextView tvVersion;

  @NonNull
  public final MySettingTextView tvWriteOff;

  @NonNull
  public final MySettingTextView upPwd;

  @NonNull
  public final View v1;

  @NonNull
  public final View vClick;

  /**
   * Private, so bind is the only way in. bind passes views it has already checked for null, and
   * the constructor stores them as given without checking again.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySettingTextView aboutUs, @NonNull MySettingTextView bindPhone,
      @NonNull MySettingTextView clearC, @NonNull ImageView imgNew, @NonNull MyTitleBar myTitle,
      @NonNull MySettingTextView tvAgreement, @NonNull TextView tvLogout,
      @NonNull MySettingTextView tvPolicy, @NonNull MySettingTextView tvVersion,
      @NonNull MySettingTextView tvWriteOff, @NonNull MySettingTextView upPwd, @NonNull View v1,
      @NonNull View vClick) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.bindPhone = bindPhone;
    this.clearC = clearC;
    this.imgNew = imgNew;
    this.myTitle = myTitle;
    this.tvAgreement = tvAgreement;
    this.tvLogout = tvLogout;
    this.tvPolicy = tvPolicy;
    this.tvVersion = tvVersion;
    this.tvWriteOff = tvWriteOff;
    this.upPwd = upPwd;
    this.v1 = v1;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, so changes made through it act on the same view tree
    // the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params that suit it. Attachment
    // is always false here and done separately below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so the first null lookup breaks out with id naming that
    // view, and no later id is tried. For example, if both tv_version and upPwd were absent, the
    // search stops at tv_version and only that id appears in the error.
    missingId: {
      id = R.id.aboutUs;
      MySettingTextView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.bindPhone;
      MySettingTextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.clear_c;
      MySettingTextView clearC = ViewBindings.findChildViewById(rootView, id);
      if (clearC == null) {
        break missingId;
      }

      id = R.id.imgNew;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      MySettingTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      MySettingTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MySettingTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      MySettingTextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      id = R.id.upPwd;
      MySettingTextView upPwd = ViewBindings.findChildViewById(rootView, id);
      if (upPwd == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutUs, bindPhone, clearC,
          imgNew, myTitle, tvAgreement, tvLogout, tvPolicy, tvVersion, tvWriteOff, upPwd, v1,
          vClick);
    }
    // getResourceName gives "package:type/entry", so a missing tv_logout is reported as
    // com.alvatra.master:id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so a layout that lacks a required id fails at
    // bind time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
