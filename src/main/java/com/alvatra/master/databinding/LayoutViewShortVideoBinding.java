/*
 * Holds typed references to the fourteen child views of layout_view_short_video: plain TextViews,
 * three DrawableTextViews, a SeekBar, an ImageFilterView, a CustomImageView and an
 * AppCompatImageView. inflate adds the layout's views directly into the caller's parent and binds
 * that parent, so getRoot returns the parent rather than a newly created view. bind checks the IDs
 * in a fixed order and builds the holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first ID that was absent, and the remaining lookups are skipped.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.DrawableTextView;
import com.sellario.library.view.bitmap.CustomImageView;

public final class LayoutViewShortVideoBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent, not a view created by this
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final CustomImageView imgThumb;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final DrawableTextView tvCollect;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final DrawableTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvShare;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and it does so after all fourteen lookups return non-null,
   * so every public field is set to a real view.
   */
  private LayoutViewShortVideoBinding(@NonNull View rootView, @NonNull TextView currTime,
      @NonNull ImageFilterView imgHead, @NonNull CustomImageView imgThumb,
      @NonNull AppCompatImageView playBtn, @NonNull SeekBar seekBar, @NonNull TextView totalTime,
      @NonNull DrawableTextView tvCollect, @NonNull TextView tvCourse, @NonNull TextView tvDescribe,
      @NonNull DrawableTextView tvLike, @NonNull TextView tvName, @NonNull DrawableTextView tvShare,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.currTime = currTime;
    this.imgHead = imgHead;
    this.imgThumb = imgThumb;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvCollect = tvCollect;
    this.tvCourse = tvCourse;
    this.tvDescribe = tvDescribe;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views have nowhere to go and the
    // parent is what bind receives as root. The exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. That is why the following
    // bind can find all the children by searching under parent.
    inflater.inflate(R.layout.layout_view_short_video, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutViewShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so it always holds the ID being tried. If curr_time
    // through tvDescribe are found but tvLike is missing, id equals R.id.tvLike when the break
    // runs. The message then names tvLike, and tvName onward are never searched.
    missingId: {
      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      CustomImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      DrawableTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvLike;
      DrawableTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      DrawableTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all fourteen views were found. The argument order must match the
      // constructor's parameter order, since several neighbouring parameters share the TextView
      // type and a swap would still compile.
      return new LayoutViewShortVideoBinding(rootView, currTime, imgHead, imgThumb, playBtn,
          seekBar, totalTime, tvCollect, tvCourse, tvDescribe, tvLike, tvName, tvShare, tvSpeed,
          tvTitle);
    }
    // getResourceName turns the int ID back into a readable package:type/entry name for the
    // message. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
