/*
 * Binds the root and four child views of the activity_my_service layout to final fields. inflate
 * creates the view tree and hands its root to bind. bind looks up imgConsultCode, myTitle, tvStart
 * and vLine1 in that order. It returns a filled object, or throws for the first id that is
 * missing.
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
import com.sellario.library.view.MyTitleBar;

public final class ActivityMyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgConsultCode;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as plain View, so any view class under the v_line1 id passes the lookup.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgConsultCode, @NonNull MyTitleBar myTitle, @NonNull TextView tvStart,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.imgConsultCode = imgConsultCode;
    this.myTitle = myTitle;
    this.tvStart = tvStart;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. A true attachToParent
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the id of the view that came
    // back null.
    missingId: {
      id = R.id.imgConsultCode;
      ImageView imgConsultCode = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultCode == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another top element throws
      // ClassCastException even when all four views exist.
      return new ActivityMyServiceBinding((ConstraintLayout) rootView, imgConsultCode, myTitle,
          tvStart, vLine1);
    }
    // For example, if imgConsultCode is present but myTitle is missing, id holds myTitle's id, and
    // tvStart and vLine1 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
