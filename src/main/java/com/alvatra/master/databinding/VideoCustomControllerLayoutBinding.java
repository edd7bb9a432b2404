/*
 * Binds video_custom_controller_layout, whose FrameLayout root contains a CardView, a
 * ShapeImageView, a LottieAnimationView and a SmartTextView. Callers either inflate, with or
 * without a parent, or pass an existing root to bind; both paths end in bind. bind requires all
 * four views and throws a NullPointerException naming the first ID it cannot find. The fields are
 * final and assigned once, so a binding always reflects the views present when it was built.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatra.master.R;
import com.alvatra.master.view.SmartTextView;
import com.hjq.shape.view.ShapeImageView;

public final class VideoCustomControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvPlayerViewMessage;

  @NonNull
  public final ShapeImageView ivPlayerViewLock;

  @NonNull
  public final LottieAnimationView lavPlayerViewLottie;

  @NonNull
  public final SmartTextView tvPlayerViewMessage;

  /**
   * This constructor is private and called only from bind after every lookup succeeded, so none of
   * the arguments is null.
   */
  private VideoCustomControllerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvPlayerViewMessage, @NonNull ShapeImageView ivPlayerViewLock,
      @NonNull LottieAnimationView lavPlayerViewLottie,
      @NonNull SmartTextView tvPlayerViewMessage) {
    this.rootView = rootView;
    this.cvPlayerViewMessage = cvPlayerViewMessage;
    this.ivPlayerViewLock = ivPlayerViewLock;
    this.lavPlayerViewLottie = lavPlayerViewLottie;
    this.tvPlayerViewMessage = tvPlayerViewMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustomControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and returns a detached FrameLayout root that the
    // caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root and not the parent,
    // whatever the flag says.
    View root = inflater.inflate(R.layout.video_custom_controller_layout, parent, false);
    if (attachToParent) {
      // Attachment happens here only when requested; the returned binding's root is the same view
      // that was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCustomControllerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cv_player_view_message, iv_player_view_lock,
    // lav_player_view_lottie, tv_player_view_message. id keeps the current one, so a missing
    // iv_player_view_lock stops the search before the last two.
    missingId: {
      id = R.id.cv_player_view_message;
      CardView cvPlayerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayerViewMessage == null) {
        break missingId;
      }

      id = R.id.iv_player_view_lock;
      ShapeImageView ivPlayerViewLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerViewLock == null) {
        break missingId;
      }

      id = R.id.lav_player_view_lottie;
      LottieAnimationView lavPlayerViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavPlayerViewLottie == null) {
        break missingId;
      }

      id = R.id.tv_player_view_message;
      SmartTextView tvPlayerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewMessage == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a root of another type that still has all
      // four children fails here with ClassCastException.
      return new VideoCustomControllerLayoutBinding((FrameLayout) rootView, cvPlayerViewMessage,
          ivPlayerViewLock, lavPlayerViewLottie, tvPlayerViewMessage);
    }
    // The int ID is turned into its resource name so the exception says which view the layout
    // lacks, for example one ending in id/tv_player_view_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
