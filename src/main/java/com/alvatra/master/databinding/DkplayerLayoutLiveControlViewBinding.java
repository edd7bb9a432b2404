/*
 * Wraps the dkplayer_layout_live_control_view layout in a binding with five child views:
 * bottomContainer, btnDanmakuSwitch, fullscreen, ivPlay and ivRefresh. Callers either use an
 * inflate overload, which delegates to bind, or call bind directly on a view tree they already
 * have. bind resolves each id among the root's descendants and returns only once all five are
 * found, so every public field is non-null.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class DkplayerLayoutLiveControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as AppCompatImageView, which is narrower than the ImageView fields beside it, so the
   * view under btn_danmaku_switch must be an AppCompatImageView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnDanmakuSwitch;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRefresh;

  private DkplayerLayoutLiveControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull AppCompatImageView btnDanmakuSwitch,
      @NonNull ImageView fullscreen, @NonNull ImageView ivPlay, @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnDanmakuSwitch = btnDanmakuSwitch;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind received, cast to FrameLayout, not a new or copied view.
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so passing a parent with attachToParent false
    // yields a root sized by that parent's layout params but detached.
    View root = inflater.inflate(R.layout.dkplayer_layout_live_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a tree inflated elsewhere, provided its root is a FrameLayout and its
   * descendants hold all five ids with matching view classes.
   */
  @NonNull
  public static DkplayerLayoutLiveControlViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Order of lookups is bottom_container, btn_danmaku_switch, fullscreen, iv_play, iv_refresh;
      // this order decides which id is reported when several are missing.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_danmaku_switch;
      AppCompatImageView btnDanmakuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnDanmakuSwitch == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      return new DkplayerLayoutLiveControlViewBinding((FrameLayout) rootView, bottomContainer,
          btnDanmakuSwitch, fullscreen, ivPlay, ivRefresh);
    }
    // Example: if only iv_refresh is missing, the first four lookups succeed, the fifth breaks
    // out, and the message names iv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
