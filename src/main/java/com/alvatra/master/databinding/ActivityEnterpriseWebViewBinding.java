/*
 * Binds the activity_enterprise_web_view layout, which holds an EmptyViewLayout and an NWebView
 * under a ConstraintLayout root. inflate builds the tree and passes the root to bind, which
 * requires both views to be present before constructing the binding.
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
import com.sellario.library.view.recycleview.EmptyViewLayout;
import com.sellario.library.view.webview.NWebView;

public final class ActivityEnterpriseWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final NWebView webView;

  private ActivityEnterpriseWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyViewLayout emptyView, @NonNull NWebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflating, so bind always receives the layout root
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // webView uses an id from com.sellario.library.R, while emptyView uses this module's R.
      id = com.sellario.library.R.id.webView;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout's root to be a ConstraintLayout.
      return new ActivityEnterpriseWebViewBinding((ConstraintLayout) rootView, emptyView, webView);
    }
    // Reached only through a break. id names emptyView if that view was missing, or webView if
    // only webView was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
