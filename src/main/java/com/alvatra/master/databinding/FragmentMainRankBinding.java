/*
 * Holds typed references to every required view of the fragment_main_rank layout: content and
 * header containers, three label groups, images, a refresh layout, a RecyclerView and a
 * WrapRecyclerView, an empty-state view and text fields. inflate creates the view tree and passes
 * its root to bind. bind looks up the views one by one in a fixed order and builds the binding
 * only when all twenty-six are found. The first missing id stops the lookup and surfaces as a
 * NullPointerException naming that id, so a binding never holds a null field.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class FragmentMainRankBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its type narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDescribe;

  /**
   * Typed as ShapeConstraintLayout, so if the view with this id is of another class, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final ShapeConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clLabel1;

  @NonNull
  public final ConstraintLayout clLabel2;

  @NonNull
  public final ConstraintLayout clLabel3;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * An ImageFilterView, unlike img through img3, which only need to be ImageViews.
   */
  @NonNull
  public final ImageFilterView imgHead;

  /**
   * Two separate lists: ryv is a plain RecyclerView and wry a WrapRecyclerView, each with its own
   * id.
   */
  @NonNull
  public final RecyclerView ryv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed only as View, so whatever class carries the vLine id passes the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind; swapping two of the same type, such as tv1 and tv2, would still compile but bind the
   * wrong views.
   */
  private FragmentMainRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDescribe,
      @NonNull ShapeConstraintLayout clHead, @NonNull ConstraintLayout clLabel1,
      @NonNull ConstraintLayout clLabel2, @NonNull ConstraintLayout clLabel3,
      @NonNull ConstraintLayout clTop, @NonNull EmptyViewLayout emptyView,
      @NonNull FrameLayout flBg, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageFilterView imgHead,
      @NonNull RecyclerView ryv, @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCount,
      @NonNull TextView tvMe, @NonNull TextView tvName, @NonNull TextView tvPm,
      @NonNull TextView tvScore, @NonNull View vLine, @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDescribe = clDescribe;
    this.clHead = clHead;
    this.clLabel1 = clLabel1;
    this.clLabel2 = clLabel2;
    this.clLabel3 = clLabel3;
    this.clTop = clTop;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgHead = imgHead;
    this.ryv = ryv;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCount = tvCount;
    this.tvMe = tvMe;
    this.tvName = tvName;
    this.tvPm = tvPm;
    this.tvScore = tvScore;
    this.vLine = vLine;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment happens in the next step, so the
    // inflater returns the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_main_rank, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that failed.
      // This first id comes from the library package's R, and the layout's view must carry that
      // exact id.
      id = com.sellario.library.R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clDescribe;
      ConstraintLayout clDescribe = ViewBindings.findChildViewById(rootView, id);
      if (clDescribe == null) {
        break missingId;
      }

      id = R.id.clHead;
      ShapeConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clLabel1;
      ConstraintLayout clLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (clLabel1 == null) {
        break missingId;
      }

      // Trace: if clLabel2 is absent, the break leaves id equal to R.id.clLabel2, the remaining
      // twenty-one lookups never run, and the exception names clLabel2.
      id = R.id.clLabel2;
      ConstraintLayout clLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (clLabel2 == null) {
        break missingId;
      }

      id = R.id.clLabel3;
      ConstraintLayout clLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (clLabel3 == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ryv;
      RecyclerView ryv = ViewBindings.findChildViewById(rootView, id);
      if (ryv == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // tv1 uses the app's R while tv2, tv3 and tvCount below use the library package's R, so the
      // ids for these text views come from two different sets.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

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

      id = com.sellario.library.R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-six views were found non-null.
      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      // The arguments follow the constructor's parameter order.
      return new FragmentMainRankBinding((ConstraintLayout) rootView, clContent, clDescribe,
          clHead, clLabel1, clLabel2, clLabel3, clTop, emptyView, flBg, img, img1, img2, img3,
          imgHead, ryv, smartRefresh, tv1, tv2, tv3, tvCount, tvMe, tvName, tvPm, tvScore, vLine,
          wry);
    }
    // getResourceName gives the package:type/entry form, so a missing wry ends the message with
    // :id/wry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
