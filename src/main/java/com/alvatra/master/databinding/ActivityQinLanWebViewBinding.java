/*
 * Holds the activity_qin_lan_web_view layout, whose root ConstraintLayout must contain an
 * NWebView. Both inflate overloads inflate the layout and pass its root to bind. bind finds that
 * one view and either builds the binding or throws a NullPointerException naming the id.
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
import com.sellario.library.view.webview.NWebView;

public final class ActivityQinLanWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NWebView webView;

  private ActivityQinLanWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQinLanWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQinLanWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned rather than parent. If attachToParent
    // is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_qin_lan_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQinLanWebViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The id comes from the library's R class rather than this app's, so the layout must use
      // that id for the web view.
      id = com.sellario.library.R.id.webView;
      NWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityQinLanWebViewBinding((ConstraintLayout) rootView, webView);
    }
    // Reachable only when the web view lookup returned null, so id here is always the webView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
