/*
 * Binds the views of the fragment_main_home_new layout to typed public fields, so callers get
 * direct references instead of repeated lookups. inflate creates the view tree and hands it to
 * bind, or a caller passes an existing tree to bind. bind searches for 31 children by ID in a
 * fixed order and calls the private constructor only after all of them are found. The first
 * missing ID ends the search and produces a NullPointerException that names it. Apart from these
 * final view references, the binding keeps no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.XCollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.bitmap.CustomImageView;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

public final class FragmentMainHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. All are non-null in any instance,
   * since bind builds one only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clStudy;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final XCollapsingToolbarLayout ctlMineBar;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final CustomImageView imgBanner;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final RecyclerView noticeRy;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final ShapeConstraintLayout scCalendar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView studyRy;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMoreNotice;

  @NonNull
  public final TextView tvMoreStudy;

  @NonNull
  public final TextView tvNl;

  /**
   * The vLine fields are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * The constructor is private, so bind is the only way to get an instance. Its parameter order
   * must match the argument list in bind. Many parameters share a type, such as the nine TextViews
   * and four RecyclerViews, so a swapped pair would still compile but wire the wrong views.
   */
  private FragmentMainHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ConstraintLayout clNotice,
      @NonNull ConstraintLayout clStudy, @NonNull ConstraintLayout clTop,
      @NonNull XCollapsingToolbarLayout ctlMineBar, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgAdd,
      @NonNull CustomImageView imgBanner, @NonNull ImageView imgCalendar,
      @NonNull ImageView imgSearch, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager, @NonNull RecyclerView noticeRy,
      @NonNull RecyclerView rvText, @NonNull ShapeConstraintLayout scCalendar,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView studyRy, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvMoreNotice, @NonNull TextView tvMoreStudy,
      @NonNull TextView tvNl, @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3,
      @NonNull View vLine4) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.clNotice = clNotice;
    this.clStudy = clStudy;
    this.clTop = clTop;
    this.ctlMineBar = ctlMineBar;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgAdd = imgAdd;
    this.imgBanner = imgBanner;
    this.imgCalendar = imgCalendar;
    this.imgSearch = imgSearch;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.noticeRy = noticeRy;
    this.rvText = rvText;
    this.scCalendar = scCalendar;
    this.smartRefresh = smartRefresh;
    this.studyRy = studyRy;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvMoreNotice = tvMoreNotice;
    this.tvMoreStudy = tvMoreStudy;
    this.tvNl = tvNl;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself rather than
    // parent. bind relies on getting that root.
    View root = inflater.inflate(R.layout.fragment_main_home_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw after the view has already been added to parent above.
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeNewBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so the error path can name whichever view was
    // missing.
    int id;
    // Every failed lookup breaks out of this block past the return, so the remaining searches are
    // skipped. For example, if the first four containers are found but ctl_mine_bar is not, id
    // stays R.id.ctl_mine_bar and the message names it.
    missingId: {
      id = R.id.cl_banner;
      // findChildViewById searches the child views of rootView and returns null when no child has
      // the ID. A view of a different type throws ClassCastException on assignment.
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.cl_study;
      ConstraintLayout clStudy = ViewBindings.findChildViewById(rootView, id);
      if (clStudy == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ctl_mine_bar;
      XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlMineBar == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_banner;
      CustomImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.m_tabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.notice_ry;
      RecyclerView noticeRy = ViewBindings.findChildViewById(rootView, id);
      if (noticeRy == null) {
        break missingId;
      }

      id = R.id.rv_text;
      RecyclerView rvText = ViewBindings.findChildViewById(rootView, id);
      if (rvText == null) {
        break missingId;
      }

      id = R.id.scCalendar;
      ShapeConstraintLayout scCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scCalendar == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.study_ry;
      RecyclerView studyRy = ViewBindings.findChildViewById(rootView, id);
      if (studyRy == null) {
        break missingId;
      }

      // tv2, tv3 and tv4 take their IDs from the library's R class rather than the app's. The view
      // in this layout must carry that same ID value, or the lookup returns null.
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_more_notice;
      TextView tvMoreNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNotice == null) {
        break missingId;
      }

      id = R.id.tv_more_study;
      TextView tvMoreStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreStudy == null) {
        break missingId;
      }

      id = R.id.tv_nl;
      TextView tvNl = ViewBindings.findChildViewById(rootView, id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentMainHomeNewBinding((ConstraintLayout) rootView, clBanner, clNotice,
          clStudy, clTop, ctlMineBar, img1, img2, img3, imgAdd, imgBanner, imgCalendar, imgSearch,
          mTabView, mViewPager, noticeRy, rvText, scCalendar, smartRefresh, studyRy, tv2, tv3, tv4,
          tvDay, tvMonth, tvMoreNotice, tvMoreStudy, tvNl, vLine1, vLine2, vLine3, vLine4);
    }
    // getResourceName converts the numeric ID left in id into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
