/*
 * Binds the layout_item_exam_record layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, so getRoot and the final cast use that type. inflate builds the tree and calls
 * bind, which looks up six required children: three MySettingTextView views, a TextImgView, a
 * TextView and a plain View. bind then returns a holder, or throws a NullPointerException naming
 * the first missing id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.MySettingTextView;
import com.sellario.library.view.TextImgView;

public final class LayoutItemExamRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MySettingTextView grade;

  @NonNull
  public final MySettingTextView startTime;

  /**
   * Typed as TextImgView, not the TextImgView1 used in the ask-answer binding, so the layout must
   * declare the matching class.
   */
  @NonNull
  public final TextImgView status;

  @NonNull
  public final MySettingTextView submitTime;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final View vLine1;

  private LayoutItemExamRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MySettingTextView grade, @NonNull MySettingTextView startTime,
      @NonNull TextImgView status, @NonNull MySettingTextView submitTime, @NonNull TextView tvLook,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.grade = grade;
    this.startTime = startTime;
    this.status = status;
    this.submitTime = submitTime;
    this.tvLook = tvLook;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent with a null parent fails on the
    // addView call below.
    View root = inflater.inflate(R.layout.layout_item_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExamRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order grade, startTime, status, submitTime, tvLook, v_line1, and id
    // tracks the current one, so the error names the first absent view.
    missingId: {
      id = R.id.grade;
      MySettingTextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.startTime;
      MySettingTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextImgView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submitTime;
      MySettingTextView submitTime = ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all lookups
      // have passed.
      return new LayoutItemExamRecordBinding((LinearLayoutCompat) rootView, grade, startTime,
          status, submitTime, tvLook, vLine1);
    }
    // For example, with submitTime missing the three earlier lookups succeed and the message ends
    // in id/submitTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
