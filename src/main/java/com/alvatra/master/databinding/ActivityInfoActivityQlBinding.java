/*
 * Collects typed references to the twenty-seven child views of the activity_info_activity_ql
 * layout, plus its ConstraintLayout root. The children include a collapsing toolbar, several
 * images, text views, a scroll container and a web view. The inflate methods build the tree and
 * pass its root to bind, which looks up each child in a fixed order, stops at the first one
 * absent, and otherwise hands them all to the private constructor. Because that constructor is the
 * only way in, every field of a built instance refers to a view that was found, and none is ever
 * reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.XCollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sellario.library.view.TextLineView;
import com.sellario.library.view.webview.NWebView;

public final class ActivityInfoActivityQlBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; all child fields below are views found somewhere beneath
   * this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper rather than visible content, yet still required, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout clL;

  @NonNull
  public final ShapeConstraintLayout clLast;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView img1;

  @NonNull
  public final ImageFilterView img2;

  @NonNull
  public final ImageFilterView img3;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageFilterView imgFq;

  @NonNull
  public final ImageView imgFqMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final NestedScrollView mViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextLineView tv1;

  @NonNull
  public final TextLineView tv2;

  @NonNull
  public final ShapeTextView tvDownTime;

  @NonNull
  public final TextView tvFq;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * vB and vLine1 are bound as plain View, so only View methods are available on them without a
   * further cast.
   */
  @NonNull
  public final View vB;

  @NonNull
  public final View vLine1;

  /**
   * Its id comes from the library's R class rather than the app's, so the layout must declare it
   * with that library identifier.
   */
  @NonNull
  public final NWebView webView;

  /**
   * Parameter order must match the argument order in bind, because several parameters share a type
   * and would swap silently if reordered; the four ImageFilterView parameters img through img3,
   * for example, accept each other's views without a compile error.
   */
  private ActivityInfoActivityQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout clL,
      @NonNull ShapeConstraintLayout clLast, @NonNull XCollapsingToolbarLayout ctlMineBar,
      @NonNull ImageFilterView img, @NonNull ImageFilterView img1, @NonNull ImageFilterView img2,
      @NonNull ImageFilterView img3, @NonNull AppCompatImageView imgBack,
      @NonNull ImageFilterView imgFq, @NonNull ImageView imgFqMore, @NonNull ImageView imgMore,
      @NonNull AppCompatImageView imgShare, @NonNull NestedScrollView mViewPager,
      @NonNull Toolbar toolbar, @NonNull TextLineView tv1, @NonNull TextLineView tv2,
      @NonNull ShapeTextView tvDownTime, @NonNull TextView tvFq,
      @NonNull AppCompatTextView tvProduct, @NonNull TextView tvStudy, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vB, @NonNull View vLine1,
      @NonNull NWebView webView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clBottom = clBottom;
    this.clL = clL;
    this.clLast = clLast;
    this.ctlMineBar = ctlMineBar;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgBack = imgBack;
    this.imgFq = imgFq;
    this.imgFqMore = imgFqMore;
    this.imgMore = imgMore;
    this.imgShare = imgShare;
    this.mViewPager = mViewPager;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDownTime = tvDownTime;
    this.tvFq = tvFq;
    this.tvProduct = tvProduct;
    this.tvStudy = tvStudy;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vB = vB;
    this.vLine1 = vLine1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind checked and cast; the child fields all lie beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityInfoActivityQlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so layout_ attributes on the root cannot be applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoActivityQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is the layout's
    // own root, which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.activity_info_activity_ql, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoActivityQlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block to the exception at the end, with id still
    // holding the identifier just tried; if img_2 is absent, for example, id is R.id.img_2 at the
    // break, the message names img_2, and the nineteen later lookups never run.
    missingId: {
      id = R.id.barrier;
      // findChildViewById returns a type inferred from the variable, so a view that has this id
      // but another class fails with ClassCastException here rather than reaching the null check.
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

      id = R.id.cl_last;
      ShapeConstraintLayout clLast = ViewBindings.findChildViewById(rootView, id);
      if (clLast == null) {
        break missingId;
      }

      id = R.id.ctl_mine_bar;
      XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlMineBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageFilterView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageFilterView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageFilterView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFq;
      ImageFilterView imgFq = ViewBindings.findChildViewById(rootView, id);
      if (imgFq == null) {
        break missingId;
      }

      id = R.id.imgFqMore;
      ImageView imgFqMore = ViewBindings.findChildViewById(rootView, id);
      if (imgFqMore == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NestedScrollView mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextLineView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // As with webView below, the id constant comes from the library's R class, so a matching
      // view declared with an app-level id would not be found.
      id = com.sellario.library.R.id.tv2;
      TextLineView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      ShapeTextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tvFq;
      TextView tvFq = ViewBindings.findChildViewById(rootView, id);
      if (tvFq == null) {
        break missingId;
      }

      id = R.id.tv_product;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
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

      id = com.sellario.library.R.id.webView;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast requires the
      // layout's top element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityInfoActivityQlBinding((ConstraintLayout) rootView, barrier, clBottom, clL,
          clLast, ctlMineBar, img, img1, img2, img3, imgBack, imgFq, imgFqMore, imgMore, imgShare,
          mViewPager, toolbar, tv1, tv2, tvDownTime, tvFq, tvProduct, tvStudy, tvTime, tvTitle, vB,
          vLine1, webView);
    }
    // Reached only through a break, so id is the first missing view's identifier; getResourceName
    // expands it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
