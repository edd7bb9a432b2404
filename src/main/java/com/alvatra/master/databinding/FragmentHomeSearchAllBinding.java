/*
 * Binds the fragment_home_search_all layout, whose root is a NestedScrollView, to thirteen typed
 * child fields. The two inflate methods inflate that layout and pass its root to bind. bind
 * resolves every child id in a fixed order and builds the binding only when all are present; the
 * first absent id ends in a NullPointerException naming it. The three tv fields are found by ids
 * from com.sellario.library.R and the rest by this app's ids.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.recycleview.EmptyViewLayout;

public final class FragmentHomeSearchAllBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final RecyclerView courseRyv;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final RecyclerView liveRyv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * A plain TextView here, whereas the tvMore views in fragment_home_middle_class_new are bound as
   * DrawableTextView.
   */
  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvMoreLive;

  @NonNull
  public final TextView tvMoreVideo;

  @NonNull
  public final RecyclerView videoRyv;

  /**
   * Three ConstraintLayout and three RecyclerView parameters sit among seven TextView-typed ones,
   * so swapped arguments of one type still compile; the order must stay in step with the call in
   * bind.
   */
  private FragmentHomeSearchAllBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clLive,
      @NonNull ConstraintLayout clVideo, @NonNull RecyclerView courseRyv,
      @NonNull EmptyViewLayout emptyView, @NonNull RecyclerView liveRyv, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvMoreCourse,
      @NonNull TextView tvMoreLive, @NonNull TextView tvMoreVideo, @NonNull RecyclerView videoRyv) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.clLive = clLive;
    this.clVideo = clVideo;
    this.courseRyv = courseRyv;
    this.emptyView = emptyView;
    this.liveRyv = liveRyv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMoreCourse = tvMoreCourse;
    this.tvMoreLive = tvMoreLive;
    this.tvMoreVideo = tvMoreVideo;
    this.videoRyv = videoRyv;
  }

  /**
   * Returns the NestedScrollView root given at construction, so callers can use its scrolling
   * methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself. A non-null parent only
    // shapes its layout params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_home_search_all, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order of lookups decides the reported id: if clCourse exists but clLive does not, id
      // is R.id.clLive when the block is left.
      id = R.id.clCourse;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.clLive;
      ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.courseRyv;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id message.
      RecyclerView courseRyv = ViewBindings.findChildViewById(rootView, id);
      if (courseRyv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.liveRyv;
      RecyclerView liveRyv = ViewBindings.findChildViewById(rootView, id);
      if (liveRyv == null) {
        break missingId;
      }

      // tv2, tv3 and tv4 are looked up by ids from com.sellario.library.R. The layout must use those
      // library ids for these lookups to succeed.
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

      id = R.id.tvMoreCourse;
      TextView tvMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      id = R.id.tvMoreLive;
      TextView tvMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLive == null) {
        break missingId;
      }

      id = R.id.tvMoreVideo;
      TextView tvMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideo == null) {
        break missingId;
      }

      id = R.id.videoRyv;
      RecyclerView videoRyv = ViewBindings.findChildViewById(rootView, id);
      if (videoRyv == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException here.
      return new FragmentHomeSearchAllBinding((NestedScrollView) rootView, clCourse, clLive, clVideo,
          courseRyv, emptyView, liveRyv, tv2, tv3, tv4, tvMoreCourse, tvMoreLive, tvMoreVideo,
          videoRyv);
    }
    // id holds whichever lookup returned null, and getResourceName expands it into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
