/*
 * Gives typed access to four child views of the dkplayer_layout_gesture_control_view layout:
 * centerContainer, ivIcon, proPercent and tvPercent. inflate produces the view tree, and bind
 * looks up the four ids in the order the fields are declared. The private constructor then stores
 * them together with the FrameLayout root. An absent id ends bind with a NullPointerException
 * carrying its resource name, so no partly filled binding is ever returned.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class DkplayerLayoutGestureControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as ProgressBar, so the view under pro_percent must be a ProgressBar or a subclass for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final ProgressBar proPercent;

  @NonNull
  public final TextView tvPercent;

  private DkplayerLayoutGestureControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerContainer, @NonNull ImageView ivIcon,
      @NonNull ProgressBar proPercent, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.ivIcon = ivIcon;
    this.proPercent = proPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutGestureControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so layout params from the XML root are not
    // applied until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutGestureControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dkplayer_layout_gesture_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutGestureControlViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run top to bottom and stop at the first absent id. Views already found are dropped
    // with the block, since nothing outside it keeps them.
    missingId: {
      id = R.id.center_container;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pro_percent;
      ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // All four locals are non-null here, which makes the @NonNull annotations on the fields
      // hold.
      return new DkplayerLayoutGestureControlViewBinding((FrameLayout) rootView, centerContainer,
          ivIcon, proPercent, tvPercent);
    }
    // This is reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
