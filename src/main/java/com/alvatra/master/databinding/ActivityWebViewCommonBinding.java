/*
 * Binds the activity_web_view_common layout to a MyTitleBar and an NWebView under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves the title bar id first and the
 * web view id second. It throws a NullPointerException that names whichever id is the first one
 * not found.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MyTitleBar;
import com.sellario.library.view.webview.NWebView;

public final class ActivityWebViewCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final NWebView webView;

  private ActivityWebViewCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleBar myTitle, @NonNull NWebView webView) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root rather than the parent,
    // so bind always receives the ConstraintLayout from this layout even when a parent is given.
    View root = inflater.inflate(R.layout.activity_web_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The NWebView is looked up with the constant from the library's resource class. The layout
      // must give the NWebView element that library id for this lookup to succeed.
      id = com.sellario.library.R.id.webView;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a layout whose root is any other
      // type makes bind throw ClassCastException here.
      return new ActivityWebViewCommonBinding((ConstraintLayout) rootView, myTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
