/*
 * Holds direct references to the views of the fragment_main_me layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind looks
 * up each of the 23 required child views by id, in a fixed order. Only when all 23 are found does
 * it call the private constructor, which stores them in final fields. The first missing id stops
 * the search with a NullPointerException that names that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.ImgTextView;
import com.sellario.library.view.MyTitleBar;

/**
 * The constructor is private and only bind calls it, after null-checking every view, so a bound
 * instance never holds a null view reference.
 */
public final class FragmentMainMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImgTextView tvCollect;

  @NonNull
  public final ImgTextView tvCredential;

  @NonNull
  public final ImgTextView tvDown;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ImgTextView tvOrder;

  @NonNull
  public final ImgTextView tvQl;

  @NonNull
  public final ImgTextView tvQl1;

  @NonNull
  public final ImgTextView tvService;

  @NonNull
  public final ImgTextView tvStudy;

  @NonNull
  public final ImgTextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView wry;

  /**
   * Takes the views in the order bind finds them. Adding or removing a required view means
   * changing the field list, this parameter list and the constructor call in bind together.
   */
  private FragmentMainMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clVip, @NonNull ImageFilterView img, @NonNull ImageView imgBg,
      @NonNull ImageView imgRight, @NonNull ImageView imgScan, @NonNull MyTitleBar myTitle,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull ImgTextView tvCollect,
      @NonNull ImgTextView tvCredential, @NonNull ImgTextView tvDown, @NonNull TextView tvGz,
      @NonNull TextView tvOpen, @NonNull ImgTextView tvOrder, @NonNull ImgTextView tvQl,
      @NonNull ImgTextView tvQl1, @NonNull ImgTextView tvService, @NonNull ImgTextView tvStudy,
      @NonNull ImgTextView tvSubscribe, @NonNull TextView tvTitle, @NonNull RecyclerView wry) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clService = clService;
    this.clVip = clVip;
    this.img = img;
    this.imgBg = imgBg;
    this.imgRight = imgRight;
    this.imgScan = imgScan;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCollect = tvCollect;
    this.tvCredential = tvCredential;
    this.tvDown = tvDown;
    this.tvGz = tvGz;
    this.tvOpen = tvOpen;
    this.tvOrder = tvOrder;
    this.tvQl = tvQl;
    this.tvQl1 = tvQl1;
    this.tvService = tvService;
    this.tvStudy = tvStudy;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the top of the inflated layout and
    // not any parent it was attached to.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build params from
   * and the view is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout root itself. If true were passed here, the inflater would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_main_me, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it comes from this layout. The cast to
   * ConstraintLayout happens only after every lookup succeeds.
   */
  @NonNull
  public static FragmentMainMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. On success
    // the block returns from inside, so the code after the block runs only on a miss.
    missingId: {
      // This id comes from the library's R class, not the app's, so the layout must use that
      // library id for the lookup to succeed.
      id = com.sellario.library.R.id.clContent;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with a ClassCastException here rather than at a later use.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clService;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clVip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv2 is another id taken from the library's R class.
      id = com.sellario.library.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      ImgTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCredential;
      ImgTextView tvCredential = ViewBindings.findChildViewById(rootView, id);
      if (tvCredential == null) {
        break missingId;
      }

      id = R.id.tvDown;
      ImgTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order, so when several views are missing, only the first is
      // reported. For example, with tvGz and wry both absent, id still holds R.id.tvGz at the
      // break.
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      ImgTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvQl;
      ImgTextView tvQl = ViewBindings.findChildViewById(rootView, id);
      if (tvQl == null) {
        break missingId;
      }

      id = R.id.tvQl1;
      ImgTextView tvQl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQl1 == null) {
        break missingId;
      }

      id = R.id.tvService;
      ImgTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      ImgTextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      ImgTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wry;
      RecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // Every local here is known to be non-null. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentMainMeBinding((ConstraintLayout) rootView, clContent, clService, clVip,
          img, imgBg, imgRight, imgScan, myTitle, tv1, tv2, tvCollect, tvCredential, tvDown, tvGz,
          tvOpen, tvOrder, tvQl, tvQl1, tvService, tvStudy, tvSubscribe, tvTitle, wry);
    }
    // Turns the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, which keeps bind's @NonNull
    // result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
