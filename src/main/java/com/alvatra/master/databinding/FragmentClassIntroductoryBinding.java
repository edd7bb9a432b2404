/*
 * Binds the fragment_class_introductory layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. Its children are six MySettingTextView rows, a TextView, a MoreTextView and a
 * View. A caller inflates through inflate, which leads into bind, or calls bind on an existing
 * root. bind finds the nine children in a fixed order and returns a binding only when all are
 * present, so callers can use every field without null checks.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MySettingTextView;
import com.sellario.library.view.fold.MoreTextView;

public final class FragmentClassIntroductoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MySettingTextView classAttachment;

  @NonNull
  public final MySettingTextView classCode;

  @NonNull
  public final MySettingTextView classLinkman;

  @NonNull
  public final MySettingTextView classNum;

  @NonNull
  public final MySettingTextView classState;

  @NonNull
  public final MySettingTextView classTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MoreTextView tvContent1;

  @NonNull
  public final View vLine;

  /**
   * The view parameters follow the order in which bind passes them. The six MySettingTextView
   * parameters share a type, so swapping two of them would still compile.
   */
  private FragmentClassIntroductoryBinding(@NonNull NestedScrollView rootView,
      @NonNull MySettingTextView classAttachment, @NonNull MySettingTextView classCode,
      @NonNull MySettingTextView classLinkman, @NonNull MySettingTextView classNum,
      @NonNull MySettingTextView classState, @NonNull MySettingTextView classTime,
      @NonNull TextView tvContent, @NonNull MoreTextView tvContent1, @NonNull View vLine) {
    this.rootView = rootView;
    this.classAttachment = classAttachment;
    this.classCode = classCode;
    this.classLinkman = classLinkman;
    this.classNum = classNum;
    this.classState = classState;
    this.classTime = classTime;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView, the covariant return that matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentClassIntroductoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the scroll view's layout_* attributes are not applied and
    // the caller must attach it with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassIntroductoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView itself only when asked. In that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_class_introductory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassIntroductoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its lookup, so a break leaves id naming the missing view.
    // Example: if class_state is absent, the four class_* lookups before it have succeeded, id
    // equals R.id.class_state, and class_time onward are not searched.
    missingId: {
      id = R.id.class_attachment;
      MySettingTextView classAttachment = ViewBindings.findChildViewById(rootView, id);
      if (classAttachment == null) {
        break missingId;
      }

      id = R.id.class_code;
      MySettingTextView classCode = ViewBindings.findChildViewById(rootView, id);
      if (classCode == null) {
        break missingId;
      }

      id = R.id.class_linkman;
      MySettingTextView classLinkman = ViewBindings.findChildViewById(rootView, id);
      if (classLinkman == null) {
        break missingId;
      }

      id = R.id.class_num;
      MySettingTextView classNum = ViewBindings.findChildViewById(rootView, id);
      if (classNum == null) {
        break missingId;
      }

      id = R.id.class_state;
      MySettingTextView classState = ViewBindings.findChildViewById(rootView, id);
      if (classState == null) {
        break missingId;
      }

      id = R.id.class_time;
      MySettingTextView classTime = ViewBindings.findChildViewById(rootView, id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Uses com.sellario.library.R, so the layout's id for this view must resolve to the library's
      // resource for the lookup to succeed.
      id = com.sellario.library.R.id.tv_content1;
      MoreTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      // vLine is requested as a plain View, so its class in the layout is not constrained.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView. Any other root
      // throws ClassCastException here instead of the missing-ID exception.
      return new FragmentClassIntroductoryBinding((NestedScrollView) rootView, classAttachment,
          classCode, classLinkman, classNum, classState, classTime, tvContent, tvContent1, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
