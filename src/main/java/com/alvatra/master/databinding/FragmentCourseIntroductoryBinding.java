/*
 * Binds the fragment_course_introductory layout to eighteen typed child fields under a
 * NestedScrollView root: rating bars, image views, plain and line text views, two bare Views and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind resolves each child in a fixed
 * order, throws on the first one absent, and builds the binding only when all are present. Most
 * ids come from the app's R, but three come from the library's R, so the layout has to declare ids
 * from both namespaces. getRoot returns the scroll view for the fragment to show.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.TextLineView;
import com.sellario.library.view.bitmap.CustomImageView;

public final class FragmentCourseIntroductoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RatingBar RatBar;

  @NonNull
  public final RatingBar RatBar1;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageFilterView imgHead1;

  @NonNull
  public final CustomImageView imgThumb;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextLineView tv3;

  @NonNull
  public final TextLineView tv4;

  @NonNull
  public final TextLineView tv5;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvRat;

  @NonNull
  public final AppCompatTextView tvRatingNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTop;

  @NonNull
  public final RecyclerView wonderfulRyv;

  /**
   * This constructor is private; bind is its only caller, and it passes only views that have
   * already been checked as non-null.
   */
  private FragmentCourseIntroductoryBinding(@NonNull NestedScrollView rootView,
      @NonNull RatingBar RatBar, @NonNull RatingBar RatBar1, @NonNull ImageFilterView imgHead,
      @NonNull ImageFilterView imgHead1, @NonNull CustomImageView imgThumb,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull TextLineView tv3,
      @NonNull TextLineView tv4, @NonNull TextLineView tv5, @NonNull AppCompatTextView tvDescribe,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvRat, @NonNull AppCompatTextView tvRatingNum, @NonNull View vLine,
      @NonNull View vTop, @NonNull RecyclerView wonderfulRyv) {
    this.rootView = rootView;
    this.RatBar = RatBar;
    this.RatBar1 = RatBar1;
    this.imgHead = imgHead;
    this.imgHead1 = imgHead1;
    this.imgThumb = imgThumb;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvRat = tvRat;
    this.tvRatingNum = tvRatingNum;
    this.vLine = vLine;
    this.vTop = vTop;
    this.wonderfulRyv = wonderfulRyv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroductoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_* attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroductoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root, not parent, for bind to search.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_course_introductory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroductoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment casts to its declared type. A view
      // present at the right id but of another class throws ClassCastException rather than taking
      // the missing-view path below.
      id = R.id.RatBar;
      RatingBar RatBar = ViewBindings.findChildViewById(rootView, id);
      if (RatBar == null) {
        break missingId;
      }

      id = R.id.RatBar1;
      RatingBar RatBar1 = ViewBindings.findChildViewById(rootView, id);
      if (RatBar1 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgHead1;
      ImageFilterView imgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead1 == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      CustomImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv2, tv3 and tv4 take their ids from com.sellario.library.R, not the app's R, so the layout
      // must use those library id names. If the layout renames them, these lookups return null and
      // bind throws.
      id = com.sellario.library.R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv3;
      TextLineView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv4;
      TextLineView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextLineView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvRat;
      AppCompatTextView tvRat = ViewBindings.findChildViewById(rootView, id);
      if (tvRat == null) {
        break missingId;
      }

      id = R.id.tvRatingNum;
      AppCompatTextView tvRatingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNum == null) {
        break missingId;
      }

      // vLine and vTop are typed as plain View, so any widget class at v_line or v_top is accepted
      // and no narrower cast can fail.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // wonderfulRyv is the last lookup; reaching the constructor below means all eighteen checks
      // passed.
      id = R.id.wonderfulRyv;
      RecyclerView wonderfulRyv = ViewBindings.findChildViewById(rootView, id);
      if (wonderfulRyv == null) {
        break missingId;
      }

      // This throws ClassCastException unless the layout's root element is a NestedScrollView.
      return new FragmentCourseIntroductoryBinding((NestedScrollView) rootView, RatBar, RatBar1,
          imgHead, imgHead1, imgThumb, tv1, tv2, tv3, tv4, tv5, tvDescribe, tvName, tvName1, tvRat,
          tvRatingNum, vLine, vTop, wonderfulRyv);
    }
    // id is the first failing id in lookup order. For example, if RatBar1 and tvRat are both
    // absent, only RatBar1 is reported. When tv2, tv3 or tv4 fails, id is a library id, and
    // getResourceName resolves it through the root view's resources like the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
