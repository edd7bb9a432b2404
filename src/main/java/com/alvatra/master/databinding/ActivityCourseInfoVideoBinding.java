/*
 * Holds typed references to the views of the activity_course_info_video layout, including a video
 * player view from the doikki videoplayer library. inflate builds the tree and always passes it to
 * bind. bind resolves eleven required descendants by id in order and constructs the binding only
 * if all of them exist. Otherwise bind throws, naming the first id that was not found.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Built only by bind, since the constructor is private.
 */
public final class ActivityCourseInfoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final AppCompatTextView clComment;

  @NonNull
  public final MyTabLayout mTabView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * The player's class comes from the xyz.doikki.videoplayer library. As with every other field,
   * bind casts the found view to this type.
   */
  @NonNull
  public final VideoView videoPlayer;

  /**
   * Only reached from bind, with every view already found, so no argument is null.
   */
  private ActivityCourseInfoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBuy,
      @NonNull AppCompatTextView clComment, @NonNull MyTabLayout mTabView,
      @NonNull MyViewPager mViewPager, @NonNull AppCompatTextView tvAll,
      @NonNull TextView tvCommentCount, @NonNull AppCompatTextView tvOne, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBuy = clBuy;
    this.clComment = clComment;
    this.mTabView = mTabView;
    this.mViewPager = mViewPager;
    this.tvAll = tvAll;
    this.tvCommentCount = tvCommentCount;
    this.tvOne = tvOne;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseInfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout root itself is returned. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_course_info_video, parent, false);
    // Manual attachment, which requires parent to be non-null when attachToParent is true,
    // otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseInfoVideoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // Each lookup sets id and then breaks on null. If clBuy and video_player are both missing, the
    // error names clBuy, the earlier lookup.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clBuy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.clComment;
      AppCompatTextView clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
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

      // The id constant comes from the library's R class, so the layout must use that id for this
      // view.
      id = com.sellario.library.R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityCourseInfoVideoBinding((ConstraintLayout) rootView, clBottom, clBuy,
          clComment, mTabView, mViewPager, tvAll, tvCommentCount, tvOne, vLine2, vLine3,
          videoPlayer);
    }
    // Names the missing view by its full resource name, e.g. "com.alvatra.master:id/video_player"
    // when the player is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, keeps every public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
