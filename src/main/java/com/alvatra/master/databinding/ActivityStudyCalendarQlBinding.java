/*
 * Binds the activity_study_calendar_ql layout with the same nine view fields, types and ids as
 * ActivityStudyCalendarBinding, differing only in the layout resource it inflates. Both inflate
 * overloads feed the inflated root to bind. bind resolves the ids in a fixed order and throws at
 * the first missing one; otherwise it constructs the binding. clContent is looked up with the
 * library module's id, the others with this module's.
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
import com.haibin.calendarview.CalendarView;
import com.sellario.library.view.MyTitleBar;

public final class ActivityStudyCalendarQlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * The com.haibin.calendarview CalendarView, so its API is that library's rather than
   * android.widget.CalendarView's.
   */
  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * bind casts the view found under yg_ryv to RecyclerView, so a view of any other class there
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView ygRyv;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private ActivityStudyCalendarQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull CalendarView mCalendarView, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvDay, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvYear,
      @NonNull RecyclerView ygRyv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.mCalendarView = mCalendarView;
    this.myTitle = myTitle;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.ygRyv = ygRyv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyCalendarQlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCalendarQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_study_calendar_ql, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCalendarQlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from com.sellario.library.R rather than this module's R. The layout must
      // reference the library's clContent id for this lookup to succeed.
      id = com.sellario.library.R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are absent only the first one hit is
      // reported. For example, img_left wins over mCalendarView.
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

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.yg_ryv;
      RecyclerView ygRyv = ViewBindings.findChildViewById(rootView, id);
      if (ygRyv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step. A root of another type passes every lookup and
      // then throws ClassCastException here.
      return new ActivityStudyCalendarQlBinding((ConstraintLayout) rootView, clContent, imgLeft,
          imgRight, mCalendarView, myTitle, tvDay, tvTitle, tvYear, ygRyv);
    }
    // id is the last id tried, so after a break it names the missing view, for example
    // com.alvatra.master:id/yg_ryv.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers see it at runtime unless they wrap bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
