/*
 * Binds layout_course_video_header: a ConstraintLayout root and ten children found by id. The
 * children include a MyWebView, a RecyclerView, an EmptyViewLayout, an ImageView, three TextViews,
 * a nested ConstraintLayout and two plain Views. inflate produces the tree and calls bind. bind
 * resolves the children in field order and constructs the binding only if all ten exist; otherwise
 * it throws a NullPointerException with the resource name of the first id that failed. getRoot
 * returns the root view for the caller to place.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.MyWebView;
import com.sellario.library.view.recycleview.EmptyViewLayout;

/**
 * The private constructor means every instance comes from bind, so each field is a view found
 * under the same root.
 */
public final class LayoutCourseVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomComment;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView ryView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * The field's type is the app's MyWebView, so the view in the layout under the webView id must
   * be that class.
   */
  @NonNull
  public final MyWebView webView;

  private LayoutCourseVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomComment, @NonNull EmptyViewLayout emptyView,
      @NonNull ImageView img, @NonNull RecyclerView ryView, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tvCommentCount, @NonNull View vLine,
      @NonNull View vLine1, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.clBottomComment = clBottomComment;
    this.emptyView = emptyView;
    this.img = img;
    this.ryView = ryView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvCommentCount = tvCommentCount;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params without
    // attaching. addView runs only when attachToParent is true, and throws if parent is null then.
    View root = inflater.inflate(R.layout.layout_course_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseVideoHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if webView is missing, the nine lookups before it succeed and id stays at the
    // library's webView id. The error then reports that id's resource name.
    missingId: {
      id = R.id.clBottomComment;
      ConstraintLayout clBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (clBottomComment == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img;
      // A view under this id of a type other than ImageView makes the generic assignment throw
      // ClassCastException rather than return null.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ryView;
      RecyclerView ryView = ViewBindings.findChildViewById(rootView, id);
      if (ryView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The fields vLine and vLine1 are looked up by the ids v_line and v_line1, so layout id
      // names and field names differ.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // This id comes from com.sellario.library.R, while the view's type is the app's MyWebView.
      // The layout must use the library id for the lookup to find it.
      id = com.sellario.library.R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutCourseVideoHeaderBinding((ConstraintLayout) rootView, clBottomComment,
          emptyView, img, ryView, tv, tv1, tvCommentCount, vLine, vLine1, webView);
    }
    // getResourceName converts the stored numeric id into its full package:type/name form. It is
    // reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
