/*
 * Binds the activity_course_info layout to typed fields for its views, so code using the screen
 * reads fields rather than searching the tree. Inflation always goes through bind. bind looks up
 * twenty-three required descendants one by one and builds the binding only when every lookup
 * succeeds. The id of the current lookup is kept in a single local, so the first missing view is
 * the one named in the thrown error. The root is exposed through getRoot and the other views as
 * public final fields.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.XCollapsingToolbarLayout;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

/**
 * Created only inside bind; the constructor is private and the inflate overloads delegate to bind.
 */
public final class ActivityCourseInfoBinding implements ViewBinding {
  /**
   * The root view handed to bind, returned by getRoot; the children below are all found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that lines other views up against the edges of the views it
   * references. It is still a View, so it must be present in the layout like the rest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout clL;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCollect;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Typed as TextView. The lookup in bind casts to this type, so the layout's view with this id
   * must be a TextView or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final TextView imgTry;

  @NonNull
  public final AppCompatImageView imgTui;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vB;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Called from bind alone, with every argument already checked for null. The parameter order must
   * match the argument order in bind's return statement, since several parameters share a type and
   * a swap would still compile.
   */
  private ActivityCourseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout clL,
      @NonNull XCollapsingToolbarLayout ctlMineBar, @NonNull ImageFilterView img,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgCollect,
      @NonNull AppCompatImageView imgShare, @NonNull TextView imgTry,
      @NonNull AppCompatImageView imgTui, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAll,
      @NonNull TextView tvCount, @NonNull TextView tvDescribe, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvProduct, @NonNull TextView tvStudy, @NonNull TextView tvTitle,
      @NonNull View vB, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clBottom = clBottom;
    this.clL = clL;
    this.ctlMineBar = ctlMineBar;
    this.img = img;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.imgTry = imgTry;
    this.imgTui = imgTui;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvDescribe = tvDescribe;
    this.tvOne = tvOne;
    this.tvProduct = tvProduct;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
    this.vB = vB;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent.
    // parent, when non-null, is still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_course_info, parent, false);
    // Manual attachment. It needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseInfoBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still names the lookup that came
    // back null.
    int id;
    // Lookups run in a fixed order starting with barrier, and each sets id just before searching.
    // If barrier and tvTitle are both missing, the error reports barrier because it is checked
    // first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_l;
      CoordinatorLayout clL = ViewBindings.findChildViewById(rootView, id);
      if (clL == null) {
        break missingId;
      }

      id = R.id.ctlMineBar;
      XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlMineBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCollect;
      AppCompatImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTry;
      TextView imgTry = ViewBindings.findChildViewById(rootView, id);
      if (imgTry == null) {
        break missingId;
      }

      id = R.id.imgTui;
      AppCompatImageView imgTui = ViewBindings.findChildViewById(rootView, id);
      if (imgTui == null) {
        break missingId;
      }

      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This constant belongs to the library's R class, not the app's. The layout has to use that
      // id for tvAll, and tvCount below works the same way.
      id = com.sellario.library.R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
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

      id = R.id.v_b;
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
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

      // Runs only after all twenty-three lookups succeeded. Casting rootView throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityCourseInfoBinding((ConstraintLayout) rootView, barrier, clBottom, clL,
          ctlMineBar, img, imgBack, imgCollect, imgShare, imgTry, imgTui, mTabView, mViewPager,
          toolbar, tvAll, tvCount, tvDescribe, tvOne, tvProduct, tvStudy, tvTitle, vB, vLine1,
          vLine2);
    }
    // Builds a message such as "Missing required view with ID: com.alvatra.master:id/barrier" when
    // the barrier is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in this exception, never in a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
