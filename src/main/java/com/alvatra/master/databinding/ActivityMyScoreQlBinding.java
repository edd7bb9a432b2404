/*
 * Binds the views of the activity_my_score_ql layout to typed final fields, so callers can reach
 * them without looking each one up. A caller either inflates the layout through one of the two
 * inflate methods, which end in bind, or passes an already inflated root straight to bind. bind
 * looks up all sixteen child views in a fixed order. It builds the object only when every lookup
 * finds its view, and otherwise throws with the name of the first id that was not found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.recycleview.WrapRecyclerView;

public final class ActivityMyScoreQlBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView imgDown1;

  @NonNull
  public final ImageView imgDown2;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvAnd;

  /**
   * This field and tvStart are declared as AppCompatTextView, while the other text fields are
   * plain TextView. The view under this id must be of that class, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final WrapRecyclerView wry;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes in only
   * views it has already checked for null.
   */
  private ActivityMyScoreQlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout clStart,
      @NonNull EmptyViewLayout emptyView, @NonNull FrameLayout flBg, @NonNull ImageView imgDown1,
      @NonNull ImageView imgDown2, @NonNull MyTitleBar myTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tv1, @NonNull TextView tvAll,
      @NonNull TextView tvAllScore, @NonNull TextView tvAnd, @NonNull AppCompatTextView tvEnd,
      @NonNull TextView tvGz, @NonNull AppCompatTextView tvStart,
      @NonNull WrapRecyclerView wry) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.clStart = clStart;
    this.emptyView = emptyView;
    this.flBg = flBg;
    this.imgDown1 = imgDown1;
    this.imgDown2 = imgDown2;
    this.myTitle = myTitle;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
    this.tvAll = tvAll;
    this.tvAllScore = tvAllScore;
    this.tvAnd = tvAnd;
    this.tvEnd = tvEnd;
    this.tvGz = tvGz;
    this.tvStart = tvStart;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMyScoreQlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityMyScoreQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // The parent only supplies layout params here. Attaching is done by hand below, so bind still
    // receives the root itself.
    View root = inflater.inflate(R.layout.activity_my_score_ql, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that holds this layout's children, for example one inflated somewhere else. A
   * root that is not a ConstraintLayout passes every lookup but fails at the cast before return.
   */
  @NonNull
  public static ActivityMyScoreQlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before its lookup. When a lookup returns null and breaks out, id
    // still names the view that was not found, and the code after the block can report it.
    missingId: {
      id = R.id.clEnd;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.clStart;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.imgDown1;
      ImageView imgDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown1 == null) {
        break missingId;
      }

      id = R.id.imgDown2;
      ImageView imgDown2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDown2 == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // This id comes from the library's resource class instead of the app's. The layout's view
      // must carry that id to be found here.
      id = com.sellario.library.R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAllScore;
      TextView tvAllScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAllScore == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvGz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.wry;
      WrapRecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned non-null views.
      return new ActivityMyScoreQlBinding((ConstraintLayout) rootView, clEnd, clStart, emptyView,
          flBg, imgDown1, imgDown2, myTitle, smartRefresh, tv1, tvAll, tvAllScore, tvAnd, tvEnd,
          tvGz, tvStart, wry);
    }
    // Reached only by a break, and the checks stop at the first miss. For example, if clStart and
    // wry were both absent, id holds clStart's id, and only a name ending in id/clStart appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
