/*
 * Gives typed access to the views of the activity_order_detail layout. The two inflate methods
 * load the layout without letting the inflater attach it, optionally add it to a parent, then pass
 * the root to bind; bind can also be called directly on a view inflated elsewhere. bind looks up
 * 43 child views by ID in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores each view in a final field that callers then read directly.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.fl.FlowViewGroup;
import com.sellario.library.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

/**
 * Every field is final and non-null by construction, because bind returns a binding only after all
 * lookups have found a view; a layout lacking any of these IDs makes bind throw rather than return
 * a partial binding.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was handed, so it is the top of the
   * inflated layout rather than a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final ConstraintLayout clConsult;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final MySettingTextView createTime;

  @NonNull
  public final MySettingTextView finishTime;

  /**
   * img, img2 and imgThumb are ImageFilterView while imgConsultCode is a plain ImageView; each
   * field type must match the view class declared in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView img2;

  @NonNull
  public final ImageView imgConsultCode;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final MySettingTextView payTime;

  @NonNull
  public final MySettingTextView payWay;

  @NonNull
  public final FlowViewGroup tflTag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final TextView tvCopy;

  /**
   * Typed as RecyclerView, so the view with ID tv_describe has to be a RecyclerView or subclass
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView tvDescribe;

  @NonNull
  public final TextView tvDescribe1;

  @NonNull
  public final TextView tvDescribe2;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime11;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime22;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Parameters follow the order of the lookups in bind and of the argument list at its end; many
   * neighbours share the TextView type, so swapping two still compiles but wires fields to the
   * wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clChannel,
      @NonNull ConstraintLayout clConsult, @NonNull ConstraintLayout clCourse,
      @NonNull ConstraintLayout clOrder, @NonNull MySettingTextView createTime,
      @NonNull MySettingTextView finishTime, @NonNull ImageFilterView img,
      @NonNull ImageFilterView img2, @NonNull ImageView imgConsultCode,
      @NonNull ImageFilterView imgThumb, @NonNull MyTitleBar myTitle,
      @NonNull MySettingTextView payTime, @NonNull MySettingTextView payWay,
      @NonNull FlowViewGroup tflTag, @NonNull TextView tv1, @NonNull AppCompatTextView tvBuy,
      @NonNull TextView tvCopy, @NonNull RecyclerView tvDescribe, @NonNull TextView tvDescribe1,
      @NonNull TextView tvDescribe2, @NonNull TextView tvJob, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvNum,
      @NonNull TextView tvNum2, @NonNull TextView tvOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvState,
      @NonNull TextView tvState1, @NonNull TextView tvState2, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTime11, @NonNull TextView tvTime2,
      @NonNull TextView tvTime22, @NonNull TextView tvTitle, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clChannel = clChannel;
    this.clConsult = clConsult;
    this.clCourse = clCourse;
    this.clOrder = clOrder;
    this.createTime = createTime;
    this.finishTime = finishTime;
    this.img = img;
    this.img2 = img2;
    this.imgConsultCode = imgConsultCode;
    this.imgThumb = imgThumb;
    this.myTitle = myTitle;
    this.payTime = payTime;
    this.payWay = payWay;
    this.tflTag = tflTag;
    this.tv1 = tv1;
    this.tvBuy = tvBuy;
    this.tvCopy = tvCopy;
    this.tvDescribe = tvDescribe;
    this.tvDescribe1 = tvDescribe1;
    this.tvDescribe2 = tvDescribe2;
    this.tvJob = tvJob;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvState = tvState;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime11 = tvTime11;
    this.tvTime2 = tvTime2;
    this.tvTime22 = tvTime22;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached, so
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only supply layout params; attaching is done by the explicit
    // addView, so both branches end in the same bind call.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the ID that was not found, and the code after the block can report it.
    missingId: {
      // Lookups run in this fixed order and the first absent view ends the search; if both tv_buy
      // and v_line3 were missing from the layout, only tv_buy would be named in the exception.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_channel;
      ConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.cl_consult;
      ConstraintLayout clConsult = ViewBindings.findChildViewById(rootView, id);
      if (clConsult == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      // clOrder and the tvTime group use camel-case IDs while the rest use underscores; each R.id
      // name must match the id in the layout exactly, and renaming only one side fails to compile.
      id = R.id.clOrder;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.create_time;
      MySettingTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.finish_time;
      MySettingTextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageFilterView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_consult_code;
      ImageView imgConsultCode = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultCode == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.my_title;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.pay_time;
      MySettingTextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_way;
      MySettingTextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.tfl_tag;
      // FlowViewGroup is an app view class, so the layout must declare that class or a subclass at
      // tfl_tag.
      FlowViewGroup tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment;
      // a view of another class at tv_buy throws ClassCastException here rather than producing
      // null.
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      RecyclerView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe1;
      TextView tvDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tv_describe2;
      TextView tvDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe2 == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime11;
      TextView tvTime11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime11 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime22;
      TextView tvTime22 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime22 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vLine1 to vLine3 are typed as plain View, so any view class at these IDs passes; only
      // their presence is enforced.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The cast succeeds only when the given view is a ConstraintLayout; bind called on any other
      // view type throws ClassCastException here, after all 43 lookups have already passed.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clBottom, clChannel,
          clConsult, clCourse, clOrder, createTime, finishTime, img, img2, imgConsultCode, imgThumb,
          myTitle, payTime, payWay, tflTag, tv1, tvBuy, tvCopy, tvDescribe, tvDescribe1, tvDescribe2,
          tvJob, tvLabel, tvName, tvName2, tvNum, tvNum2, tvOrder, tvPrice, tvPrice1, tvPrice2,
          tvState, tvState1, tvState2, tvTime, tvTime1, tvTime11, tvTime2, tvTime22, tvTitle, vLine1,
          vLine2, vLine3);
    }
    // getResourceName converts the numeric ID back into its package:type/entry name, so the
    // message identifies the absent view. Callers that must tolerate a missing view have to catch
    // this NullPointerException around bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
