/*
 * Binds the fragment_home_middle_class_new layout to 21 typed fields under a ConstraintLayout
 * root. Both inflate overloads inflate the layout without attaching it through the inflater and
 * then call bind. bind looks up every child in field order and builds the binding only when all
 * are present, or throws a NullPointerException naming the first missing id. Most ids come from
 * this app's R class, but four come from com.sellario.library.R, so the layout depends on ids that
 * library declares.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.DrawableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;

public final class FragmentHomeMiddleClassNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final ConstraintLayout clJoin;

  @NonNull
  public final ConstraintLayout clStudy;

  @NonNull
  public final RecyclerView courseRyv;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final RecyclerView enterpriseRyv;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RecyclerView joinRyv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as plain TextView, so callers get only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Declared as AppCompatTextView, so the view carrying the library's tvAll id must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAll;

  /**
   * DrawableTextView comes from this app's view package; the view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final DrawableTextView tvMoreCourse;

  @NonNull
  public final DrawableTextView tvMoreEnterprise;

  @NonNull
  public final DrawableTextView tvMoreJoin;

  @NonNull
  public final AppCompatTextView tvZh;

  /**
   * Several parameters share a type, for instance five ConstraintLayouts and three RecyclerViews,
   * so swapping two arguments compiles and silently binds the wrong views; the order here must
   * match the call in bind.
   */
  private FragmentHomeMiddleClassNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clCourse,
      @NonNull ConstraintLayout clEnterprise, @NonNull ConstraintLayout clJoin,
      @NonNull ConstraintLayout clStudy, @NonNull RecyclerView courseRyv,
      @NonNull EmptyViewLayout emptyView, @NonNull RecyclerView enterpriseRyv,
      @NonNull ImageView imgDown, @NonNull ImageView imgDown1, @NonNull ImageView imgUp,
      @NonNull RecyclerView joinRyv, @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull AppCompatTextView tvAll,
      @NonNull DrawableTextView tvMoreCourse, @NonNull DrawableTextView tvMoreEnterprise,
      @NonNull DrawableTextView tvMoreJoin, @NonNull AppCompatTextView tvZh) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clCourse = clCourse;
    this.clEnterprise = clEnterprise;
    this.clJoin = clJoin;
    this.clStudy = clStudy;
    this.courseRyv = courseRyv;
    this.emptyView = emptyView;
    this.enterpriseRyv = enterpriseRyv;
    this.imgDown = imgDown;
    this.imgDown1 = imgDown1;
    this.imgUp = imgUp;
    this.joinRyv = joinRyv;
    this.smartRefresh = smartRefresh;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAll = tvAll;
    this.tvMoreCourse = tvMoreCourse;
    this.tvMoreEnterprise = tvMoreEnterprise;
    this.tvMoreJoin = tvMoreJoin;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; the return type is narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeMiddleClassNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMiddleClassNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so this returns the layout root rather than the parent. The
    // parent only provides layout params here, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.fragment_home_middle_class_new, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMiddleClassNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order; if both clCourse and joinRyv were missing, the break happens
      // at clCourse and only that id is reported.
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clCourse;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.clEnterprise;
      ConstraintLayout clEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (clEnterprise == null) {
        break missingId;
      }

      id = R.id.clJoin;
      ConstraintLayout clJoin = ViewBindings.findChildViewById(rootView, id);
      if (clJoin == null) {
        break missingId;
      }

      id = R.id.clStudy;
      ConstraintLayout clStudy = ViewBindings.findChildViewById(rootView, id);
      if (clStudy == null) {
        break missingId;
      }

      id = R.id.courseRyv;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment; a view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      RecyclerView courseRyv = ViewBindings.findChildViewById(rootView, id);
      if (courseRyv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.enterpriseRyv;
      RecyclerView enterpriseRyv = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseRyv == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgDown1;
      ImageView imgDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown1 == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.joinRyv;
      RecyclerView joinRyv = ViewBindings.findChildViewById(rootView, id);
      if (joinRyv == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // tv2, tv3, tv4 and tvAll use ids declared in com.sellario.library.R, not this app's R. Renaming
      // them in the layout without matching ids in that library makes these lookups fail.
      id = com.sellario.library.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.sellario.library.R.id.tvAll;
      // Same type check as above: a library tvAll view that is not an AppCompatTextView fails with
      // ClassCastException, not the missing-view message.
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvMoreCourse;
      DrawableTextView tvMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      id = R.id.tvMoreEnterprise;
      DrawableTextView tvMoreEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEnterprise == null) {
        break missingId;
      }

      id = R.id.tvMoreJoin;
      DrawableTextView tvMoreJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreJoin == null) {
        break missingId;
      }

      id = R.id.tvZh;
      AppCompatTextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // every child lookup succeeded.
      return new FragmentHomeMiddleClassNewBinding((ConstraintLayout) rootView, clAll, clCourse,
          clEnterprise, clJoin, clStudy, courseRyv, emptyView, enterpriseRyv, imgDown, imgDown1,
          imgUp, joinRyv, smartRefresh, tv2, tv3, tv4, tvAll, tvMoreCourse, tvMoreEnterprise,
          tvMoreJoin, tvZh);
    }
    // At this point id holds the id that came back null, and getResourceName turns it into its
    // full resource name; an id unknown to these resources would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
