/*
 * Binds the activity_study_calendar layout, giving typed fields for a CalendarView, a
 * RecyclerView, three text views, left and right image views and a content container. Both inflate
 * overloads inflate that layout and pass its root to bind. bind checks nine ids in a fixed order
 * and builds the binding only when all are found. One of those ids, clContent, comes from the
 * library module's R, while the rest come from this module's R.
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

public final class ActivityStudyCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Typed as the CalendarView from com.haibin.calendarview, not the android.widget class of the
   * same simple name.
   */
  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * tvDay and tvYear are AppCompatTextView while tvTitle is a plain TextView. These declared types
   * are what bind casts each found view to.
   */
  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final RecyclerView ygRyv;

  /**
   * Private, and bind calls it only once every lookup has succeeded.
   */
  private ActivityStudyCalendarBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_study_calendar, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clContent is declared in the com.sellario.library module's R, not this module's R. The layout
      // must use that id, or the lookup returns null.
      id = com.sellario.library.R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // From here on, ids come from this module's R. The first null among them leaves id on that
      // entry, so a missing img_left is reported before img_right is checked.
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

      // The root cast runs after all nine lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityStudyCalendarBinding((ConstraintLayout) rootView, clContent, imgLeft,
          imgRight, mCalendarView, myTitle, tvDay, tvTitle, tvYear, ygRyv);
    }
    // Reached only through a break, so id names the single view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
