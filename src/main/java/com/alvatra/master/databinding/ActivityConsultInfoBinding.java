/*
 * Gives typed references to the views of the activity_consult_info layout, so callers don't repeat
 * id lookups. Either inflate overload builds the view tree from the layout resource and passes its
 * root to bind. bind finds each required descendant by id in a fixed order, then hands the root
 * and all eighteen found views to the private constructor. Every field is final and set once, so a
 * binding always reflects the tree it was built from. If any required view is absent, bind stops
 * at the first one and throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.XCollapsingToolbarLayout;
import com.alvatra.master.view.fl.FlowViewGroup;
import com.sellario.library.view.TextLineView;
import com.sellario.library.view.webview.NWebView;

/**
 * Instances come only from bind, because the constructor is private. Both inflate overloads end in
 * that call.
 */
public final class ActivityConsultInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout clL;

  @NonNull
  public final ConstraintLayout clTheme;

  @NonNull
  public final RecyclerView courseRyv;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FlowViewGroup tflTag;

  @NonNull
  public final RecyclerView themeRyv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextLineView tv1;

  @NonNull
  public final TextLineView tv4;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvRenz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYy;

  @NonNull
  public final View vLine1;

  @NonNull
  public final NWebView webView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these arguments is
   * null here. Adding a view to the binding means adding a field, a parameter and a lookup in bind
   * together.
   */
  private ActivityConsultInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull CoordinatorLayout clL,
      @NonNull ConstraintLayout clTheme, @NonNull RecyclerView courseRyv,
      @NonNull XCollapsingToolbarLayout ctlMineBar, @NonNull ImageFilterView img,
      @NonNull AppCompatImageView imgBack, @NonNull FlowViewGroup tflTag,
      @NonNull RecyclerView themeRyv, @NonNull Toolbar toolbar, @NonNull TextLineView tv1,
      @NonNull TextLineView tv4, @NonNull AppCompatTextView tvPrice, @NonNull TextView tvRenz,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvYy, @NonNull View vLine1,
      @NonNull NWebView webView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clL = clL;
    this.clTheme = clTheme;
    this.courseRyv = courseRyv;
    this.ctlMineBar = ctlMineBar;
    this.img = img;
    this.imgBack = imgBack;
    this.tflTag = tflTag;
    this.themeRyv = themeRyv;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tvPrice = tvPrice;
    this.tvRenz = tvRenz;
    this.tvTitle = tvTitle;
    this.tvYy = tvYy;
    this.vLine1 = vLine1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true. The
    // returned view is then the layout root itself rather than parent, while a non-null parent
    // still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_consult_info, parent, false);
    // Attachment is done by hand here. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup when
    // control breaks out.
    int id;
    // Each step assigns id before looking the view up and leaves this block on null. Lookups run
    // top to bottom, so if both cl_bottom and tv_title are absent, the error names cl_bottom.
    missingId: {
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

      id = R.id.clTheme;
      ConstraintLayout clTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.courseRyv;
      RecyclerView courseRyv = ViewBindings.findChildViewById(rootView, id);
      if (courseRyv == null) {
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

      id = R.id.tflTag;
      FlowViewGroup tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.themeRyv;
      RecyclerView themeRyv = ViewBindings.findChildViewById(rootView, id);
      if (themeRyv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextLineView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // This id constant is taken from the library's R class rather than the app's, so the layout
      // must give this view that id for the lookup to succeed.
      id = com.sellario.library.R.id.tv4;
      TextLineView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_renz;
      TextView tvRenz = ViewBindings.findChildViewById(rootView, id);
      if (tvRenz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYy;
      AppCompatTextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Like tv4, this id comes from the library's R class.
      id = com.sellario.library.R.id.webView;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The cast can still throw
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityConsultInfoBinding((ConstraintLayout) rootView, clBottom, clL, clTheme,
          courseRyv, ctlMineBar, img, imgBack, tflTag, themeRyv, toolbar, tv1, tv4, tvPrice, tvRenz,
          tvTitle, tvYy, vLine1, webView);
    }
    // Reports the full resource name, e.g. "com.alvatra.master:id/cl_bottom" when the bottom
    // container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
