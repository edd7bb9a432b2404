/*
 * Binds the fragment_class_introductory_ql layout to typed fields: a NestedScrollView root and
 * five MySettingTextView children. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required child and calls the private constructor only after all five are
 * found, so every field of a built instance is non-null. Code that already has an inflated tree
 * calls bind directly, and getRoot returns the scroll view for the host to display.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MySettingTextView;

public final class FragmentClassIntroductoryQlBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MySettingTextView classCommittee;

  @NonNull
  public final MySettingTextView classMember;

  @NonNull
  public final MySettingTextView classNotice;

  @NonNull
  public final MySettingTextView classState;

  @NonNull
  public final MySettingTextView classTime;

  private FragmentClassIntroductoryQlBinding(@NonNull NestedScrollView rootView,
      @NonNull MySettingTextView classCommittee, @NonNull MySettingTextView classMember,
      @NonNull MySettingTextView classNotice, @NonNull MySettingTextView classState,
      @NonNull MySettingTextView classTime) {
    this.rootView = rootView;
    this.classCommittee = classCommittee;
    this.classMember = classMember;
    this.classNotice = classNotice;
    this.classState = classState;
    this.classTime = classTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassIntroductoryQlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassIntroductoryQlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root. The parent is still passed so LayoutParams are built from
    // it. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_class_introductory_ql, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassIntroductoryQlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.class_committee;
      MySettingTextView classCommittee = ViewBindings.findChildViewById(rootView, id);
      if (classCommittee == null) {
        break missingId;
      }

      id = R.id.class_member;
      MySettingTextView classMember = ViewBindings.findChildViewById(rootView, id);
      if (classMember == null) {
        break missingId;
      }

      id = R.id.class_notice;
      MySettingTextView classNotice = ViewBindings.findChildViewById(rootView, id);
      if (classNotice == null) {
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

      // The cast assumes the layout's root element is a NestedScrollView; any other root class
      // throws ClassCastException here.
      return new FragmentClassIntroductoryQlBinding((NestedScrollView) rootView, classCommittee,
          classMember, classNotice, classState, classTime);
    }
    // This line is reached only through a break, so id holds the first lookup that failed, in
    // order. For example, if class_member and class_time are both absent, the message names
    // class_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
