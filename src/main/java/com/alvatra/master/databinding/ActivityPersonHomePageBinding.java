/*
 * Wraps the activity_person_home_page layout: it either inflates the layout or takes a root that
 * is already inflated, looks up sixteen child views by id, and keeps them in final fields next to
 * the root ConstraintLayout. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so an instance exists only when every lookup has succeeded. A missing
 * view makes bind throw a NullPointerException naming its resource id. A root that is not a
 * ConstraintLayout fails at the cast before construction.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.TextLineView;

public final class ActivityPersonHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached by callers only through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor. Because bind builds an instance only
   * after all lookups return non-null, none of these fields is null on a constructed binding.
   */
  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCertificate;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextLineView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContinuous;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View vLine1;

  /**
   * Stores references only, with no lookups or checks, so the non-null guarantee depends on bind
   * being its caller.
   */
  private ActivityPersonHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView img, @NonNull ImageView imgBg, @NonNull ImageView imgCertificate,
      @NonNull ImageView imgRight, @NonNull MyTitleBar myTitle, @NonNull TextLineView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAll, @NonNull TextView tvContinuous,
      @NonNull TextView tvEditor, @NonNull TextView tvGz, @NonNull TextView tvNum,
      @NonNull TextView tvStudy, @NonNull TextView tvTitle, @NonNull View v1,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.img = img;
    this.imgBg = imgBg;
    this.imgCertificate = imgCertificate;
    this.imgRight = imgRight;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAll = tvAll;
    this.tvContinuous = tvContinuous;
    this.tvEditor = tvEditor;
    this.tvGz = tvGz;
    this.tvNum = tvNum;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than parent.
    // Passing parent still gives the root LayoutParams built for that container, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_person_home_page, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonHomePageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it, while full
    // success returns from inside it, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.img;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup. Its result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCertificate;
      ImageView imgCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgCertificate == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextLineView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The ids for tv2 and tvAll are taken from the library's R class rather than this app's.
      id = com.sellario.library.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvContinuous;
      TextView tvContinuous = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuous == null) {
        break missingId;
      }

      id = R.id.tvEditor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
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

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityPersonHomePageBinding((ConstraintLayout) rootView, img, imgBg,
          imgCertificate, imgRight, myTitle, tv1, tv2, tvAll, tvContinuous, tvEditor, tvGz, tvNum,
          tvStudy, tvTitle, v1, vLine1);
    }
    // id still holds the first id whose lookup failed, in the order checked above. For example,
    // with img found and img_bg missing, id holds R.id.img_bg and the message ends with a name of
    // the form package:id/img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
