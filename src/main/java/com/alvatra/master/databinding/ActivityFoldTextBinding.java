/*
 * Binds the two views of the activity_fold_text layout, a MyTitleBar and a MoreTextView, to final
 * fields. inflate creates the tree from the layout and passes it to bind. bind fails with a
 * NullPointerException naming the first of the two ids it cannot find.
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
import com.sellario.library.view.fold.MoreTextView;

public final class ActivityFoldTextBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final MoreTextView tvContent;

  private ActivityFoldTextBinding(@NonNull ConstraintLayout rootView, @NonNull MyTitleBar myTitle,
      @NonNull MoreTextView tvContent) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not parent, is returned. Attaching is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fold_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoldTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_Title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFoldTextBinding((ConstraintLayout) rootView, myTitle, tvContent);
    }
    // Reached only through a break. id is my_Title or tvContent, whichever lookup failed first,
    // giving e.g. "com.alvatra.master:id/tvContent" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
