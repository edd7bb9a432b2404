/*
 * Binds the activity_notice_detail layout's root and four child views to final fields. inflate
 * builds the tree and passes its root to bind. bind looks up myTitle, tvTime, tvTitle and webView
 * in that order, then either returns a filled object or throws for the first missing id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.webview.NWebView;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NWebView webView;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleBar myTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull NWebView webView) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives the layout root. A true
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that came back null.
    missingId: {
      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id comes from the library's resource class instead of the app's, so the layout's web
      // view must carry that id to be found.
      id = com.sellario.library.R.id.webView;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the layout's top element
      // is not a ConstraintLayout.
      return new ActivityNoticeDetailBinding((ConstraintLayout) rootView, myTitle, tvTime, tvTitle,
          webView);
    }
    // If tvTime is missing, tvTitle and webView are never looked up, and the message names
    // tvTime's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
