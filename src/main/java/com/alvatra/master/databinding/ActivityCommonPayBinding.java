/*
 * Holds typed references to the views of the activity_common_pay layout, so callers can use them
 * without looking ids up themselves. A caller can inflate the layout through either inflate
 * method, or pass a tree that is already inflated to bind. Both paths end in bind. It looks up
 * every required child id in a fixed order and throws on the first one that is absent. Otherwise
 * it hands all the found views to the private constructor. The result exposes each child as a
 * public final field and the layout root through getRoot, and none of these references change
 * after construction.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.fl.FlowViewGroup;
import com.sellario.library.view.MyTitleBar;

/**
 * Each public field holds a child found by id under the root. None can be null, because bind
 * throws before the constructor runs if any lookup returns null.
 */
public final class ActivityCommonPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar RatBar;

  /**
   * A ConstraintLayout helper rather than a content view, yet it is looked up and required exactly
   * like the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox cbAlipay;

  @NonNull
  public final AppCompatCheckBox cbWechat;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final ConstraintLayout clConsult;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAdd1;

  @NonNull
  public final ImageFilterView imgConsult;

  @NonNull
  public final ImageView imgConsultAdd;

  @NonNull
  public final ImageView imgConsultJan;

  @NonNull
  public final ImageView imgJan;

  @NonNull
  public final ImageView imgJan1;

  @NonNull
  public final ImageFilterView imgThumb;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final LinearLayoutCompat llAdd1;

  @NonNull
  public final LinearLayoutCompat llConsultAdd;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final RecyclerView ryView;

  /**
   * Bound from the layout id sb_alipay. The field type is LinearLayoutCompat, and sbWechat below
   * is bound from sb_wechat in the same way.
   */
  @NonNull
  public final LinearLayoutCompat sbAlipay;

  @NonNull
  public final LinearLayoutCompat sbWechat;

  @NonNull
  public final FlowViewGroup tflTag;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvDescribe;

  /**
   * The tv prefix does not match the type: bind looks this id up as a RecyclerView, and that is
   * the type callers get.
   */
  @NonNull
  public final RecyclerView tvDescribe1;

  @NonNull
  public final AppCompatTextView tvDisCount;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvJob;

  /**
   * Bound from the layout id tv_label; tvOther further down comes from tv_other.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final TextView tvPri;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvRatingNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no narrower type, bound from v_line1; vLineLeft and vLineRight come from
   * v_line_left and v_line_right.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references and does no lookups or checks of its own.
   */
  private ActivityCommonPayBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar RatBar,
      @NonNull Barrier barrier, @NonNull AppCompatCheckBox cbAlipay,
      @NonNull AppCompatCheckBox cbWechat, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clChannel, @NonNull ConstraintLayout clConsult,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clPay,
      @NonNull ImageFilterView img, @NonNull ImageView imgAdd, @NonNull ImageView imgAdd1,
      @NonNull ImageFilterView imgConsult, @NonNull ImageView imgConsultAdd,
      @NonNull ImageView imgConsultJan, @NonNull ImageView imgJan, @NonNull ImageView imgJan1,
      @NonNull ImageFilterView imgThumb, @NonNull LinearLayoutCompat llAdd,
      @NonNull LinearLayoutCompat llAdd1, @NonNull LinearLayoutCompat llConsultAdd,
      @NonNull MyTitleBar myTitle, @NonNull RecyclerView ryView,
      @NonNull LinearLayoutCompat sbAlipay, @NonNull LinearLayoutCompat sbWechat,
      @NonNull FlowViewGroup tflTag, @NonNull AppCompatTextView tv1, @NonNull TextView tvConsultNum,
      @NonNull TextView tvConsultTitle, @NonNull TextView tvDescribe,
      @NonNull RecyclerView tvDescribe1, @NonNull AppCompatTextView tvDisCount,
      @NonNull AppCompatTextView tvHint, @NonNull TextView tvJob, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNum1,
      @NonNull TextView tvNumber, @NonNull TextView tvOther, @NonNull AppCompatTextView tvPay,
      @NonNull TextView tvPri, @NonNull TextView tvPrice, @NonNull AppCompatTextView tvPrice1,
      @NonNull AppCompatTextView tvRatingNum, @NonNull TextView tvTitle, @NonNull View vLine1,
      @NonNull View vLineLeft, @NonNull View vLineRight) {
    // Assignments follow the parameter list one for one. Any new view needs a field, a parameter,
    // an assignment and a matching argument in bind, all kept in the same position.
    this.rootView = rootView;
    this.RatBar = RatBar;
    this.barrier = barrier;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.clBottom = clBottom;
    this.clChannel = clChannel;
    this.clConsult = clConsult;
    this.clCourse = clCourse;
    this.clPay = clPay;
    this.img = img;
    this.imgAdd = imgAdd;
    this.imgAdd1 = imgAdd1;
    this.imgConsult = imgConsult;
    this.imgConsultAdd = imgConsultAdd;
    this.imgConsultJan = imgConsultJan;
    this.imgJan = imgJan;
    this.imgJan1 = imgJan1;
    this.imgThumb = imgThumb;
    this.llAdd = llAdd;
    this.llAdd1 = llAdd1;
    this.llConsultAdd = llConsultAdd;
    this.myTitle = myTitle;
    this.ryView = ryView;
    this.sbAlipay = sbAlipay;
    this.sbWechat = sbWechat;
    this.tflTag = tflTag;
    this.tv1 = tv1;
    this.tvConsultNum = tvConsultNum;
    this.tvConsultTitle = tvConsultTitle;
    this.tvDescribe = tvDescribe;
    this.tvDescribe1 = tvDescribe1;
    this.tvDisCount = tvDisCount;
    this.tvHint = tvHint;
    this.tvJob = tvJob;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNumber = tvNumber;
    this.tvOther = tvOther;
    this.tvPay = tvPay;
    this.tvPri = tvPri;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvRatingNum = tvRatingNum;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, not a copy or a child, so it is
   * the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater creates no layout
   * params for the root.
   */
  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly below. With a null parent, only false is usable.
   */
  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. With true, LayoutInflater.inflate would
    // return the parent instead of the layout's own root, and bind would then be handed the wrong
    // view. A non-null parent still lets the inflater build fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_common_pay, parent, false);
    // The root is added before bind runs. If a required view turns out to be missing, the root is
    // already a child of parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so the checks and the error are the same whether the tree was
    // inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing every required id. Each id
   * is looked up once, in the field order below. Example: if both tvPay and tvTitle are absent,
   * tvPay comes first in the sequence, so tvPay is the one reported and tvTitle is never looked
   * up.
   */
  @NonNull
  public static ActivityCommonPayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labeled block. Every failed lookup breaks out of it, and full success returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is overwritten before each lookup, so at any break it still holds the id that just
      // failed. The error code after the block relies on this.
      id = R.id.RatBar;
      // The lookup is generic in its return type, and the cast to the declared type happens at
      // this assignment. A view with the right id but an unrelated class would throw
      // ClassCastException here rather than being reported as missing.
      RatingBar RatBar = ViewBindings.findChildViewById(rootView, id);
      if (RatBar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cbAlipay;
      AppCompatCheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cbWechat;
      AppCompatCheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clChannel;
      ConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.clConsult;
      ConstraintLayout clConsult = ViewBindings.findChildViewById(rootView, id);
      if (clConsult == null) {
        break missingId;
      }

      id = R.id.clCourse;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgAdd1;
      ImageView imgAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd1 == null) {
        break missingId;
      }

      id = R.id.imgConsult;
      ImageFilterView imgConsult = ViewBindings.findChildViewById(rootView, id);
      if (imgConsult == null) {
        break missingId;
      }

      id = R.id.imgConsultAdd;
      ImageView imgConsultAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultAdd == null) {
        break missingId;
      }

      id = R.id.imgConsultJan;
      ImageView imgConsultJan = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultJan == null) {
        break missingId;
      }

      id = R.id.imgJan;
      ImageView imgJan = ViewBindings.findChildViewById(rootView, id);
      if (imgJan == null) {
        break missingId;
      }

      id = R.id.imgJan1;
      ImageView imgJan1 = ViewBindings.findChildViewById(rootView, id);
      if (imgJan1 == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llAdd1;
      LinearLayoutCompat llAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (llAdd1 == null) {
        break missingId;
      }

      id = R.id.llConsultAdd;
      LinearLayoutCompat llConsultAdd = ViewBindings.findChildViewById(rootView, id);
      if (llConsultAdd == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // Looked up like every other view. Whatever adapter or layout manager the RecyclerView needs
      // is not set here.
      id = R.id.ryView;
      RecyclerView ryView = ViewBindings.findChildViewById(rootView, id);
      if (ryView == null) {
        break missingId;
      }

      // Ids with underscores in the layout map to camelCase fields. The R.id constant keeps the
      // layout's spelling while the local and field use the converted name.
      id = R.id.sb_alipay;
      LinearLayoutCompat sbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (sbAlipay == null) {
        break missingId;
      }

      id = R.id.sb_wechat;
      LinearLayoutCompat sbWechat = ViewBindings.findChildViewById(rootView, id);
      if (sbWechat == null) {
        break missingId;
      }

      // FlowViewGroup is a project view class. Here it only needs to be a View subclass for the
      // generic lookup and cast.
      id = R.id.tflTag;
      FlowViewGroup tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvConsultNum;
      TextView tvConsultNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Looked up as a RecyclerView to match the field type. A TextView under this id would fail
      // at this assignment.
      id = R.id.tvDescribe1;
      RecyclerView tvDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe1 == null) {
        break missingId;
      }

      id = R.id.tvDisCount;
      AppCompatTextView tvDisCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisCount == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPri;
      TextView tvPri = ViewBindings.findChildViewById(rootView, id);
      if (tvPri == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvRatingNum;
      AppCompatTextView tvRatingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three line views are typed as plain View, so any view class in the layout satisfies
      // these lookups.
      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout. A root of any other class throws
      // ClassCastException here, even after all child lookups have succeeded. Arguments must stay
      // in constructor order: many of them share a type, so swapping two would still compile but
      // bind the wrong views.
      return new ActivityCommonPayBinding((ConstraintLayout) rootView, RatBar, barrier, cbAlipay,
          cbWechat, clBottom, clChannel, clConsult, clCourse, clPay, img, imgAdd, imgAdd1,
          imgConsult, imgConsultAdd, imgConsultJan, imgJan, imgJan1, imgThumb, llAdd, llAdd1,
          llConsultAdd, myTitle, ryView, sbAlipay, sbWechat, tflTag, tv1, tvConsultNum,
          tvConsultTitle, tvDescribe, tvDescribe1, tvDisCount, tvHint, tvJob, tvLabel, tvName, tvNum,
          tvNum1, tvNumber, tvOther, tvPay, tvPri, tvPrice, tvPrice1, tvRatingNum, tvTitle, vLine1,
          vLineLeft, vLineRight);
    }
    // Reached only by a break, with id holding the failed lookup's id. getResourceName turns that
    // integer into the package:type/entry form; a missing clPay, for example, is reported with an
    // entry of id/clPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException that carries the readable name. No binding is
    // returned, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
