/*
 * Binds the four child views of the activity_common_cliam layout (a title bar, an image, a text
 * view and a plain view) to final fields under a ConstraintLayout root. Both inflate overloads end
 * in bind, which returns a binding only after every lookup succeeds and otherwise throws, naming
 * the first missing id.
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

public final class ActivityCommonCliamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgConsultCode;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View vLine1;

  private ActivityCommonCliamBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCommonCliamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCliamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then adds it by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_cliam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCliamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still set; for example, if img_consultCode
    // and my_title resolve but tv_start does not, the message names tv_start.
    missingId: {
      id = R.id.img_consultCode;
      ImageView imgConsultCode = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultCode == null) {
        break missingId;
      }

      id = R.id.my_title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityCommonCliamBinding((ConstraintLayout) rootView, imgConsultCode, myTitle,
          tvStart, vLine1);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
