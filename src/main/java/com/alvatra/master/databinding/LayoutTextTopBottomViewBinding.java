/*
 * Holds the two TextViews of layout_text_top_bottom_view. inflate places the layout's views
 * straight into the given parent and then binds that parent, so the parent itself becomes the
 * binding root. bind looks up tvContent and then tvDescribe, and throws on the first one it cannot
 * find.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutTextTopBottomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  private LayoutTextTopBottomViewBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextTopBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and it is then used as
    // the root; there is no separate root view to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_text_top_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextTopBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so leaving the block early leaves id
    // naming the first missing view. For example, a missing tvDescribe produces a message ending
    // in id/tvDescribe.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      return new LayoutTextTopBottomViewBinding(rootView, tvContent, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
