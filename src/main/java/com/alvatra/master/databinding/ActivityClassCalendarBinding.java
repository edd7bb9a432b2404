/*
 * Binds the activity_class_calendar layout to typed fields for nine required children: two
 * ImageViews, a CalendarView, a MyTabLayout, a MyTitleBar, an ExpandableRecyclerView, two
 * AppCompatTextViews and a plain View. inflate produces the root and passes it to bind. bind looks
 * the children up by id and hands them, in declaration order, to the private constructor. A
 * missing view makes bind throw instead of returning a partial binding.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.haibin.calendarview.CalendarView;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.tab.MyTabLayout;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class ActivityClassCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final View vLine1;

  /**
   * Private, so a binding only comes from bind, which has already checked that every argument was
   * found.
   */
  private ActivityClassCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull CalendarView mCalendarView,
      @NonNull MyTabLayout mTabView, @NonNull MyTitleBar myTitle,
      @NonNull ExpandableRecyclerView recyclerView, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvYear, @NonNull View vLine1) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.mCalendarView = mCalendarView;
    this.mTabView = mTabView;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
    this.tvYear = tvYear;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so getRoot() then has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned root stays the layout's
    // root; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassCalendarBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, which is the missing one once the block is left.
    int id;
    // Lookups run in a fixed order, img_left through v_line1, and the first null ends the block.
    // So if both tv_day and tv_year are missing, only tv_day is reported.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mTabView;
      MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
      if (mTabView == null) {
        break missingId;
      }

      id = R.id.my_title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all nine children were found.
      return new ActivityClassCalendarBinding((ConstraintLayout) rootView, imgLeft, imgRight,
          mCalendarView, mTabView, myTitle, recyclerView, tvDay, tvYear, vLine1);
    }
    // getResourceName turns the int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
