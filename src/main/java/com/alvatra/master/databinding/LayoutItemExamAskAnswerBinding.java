/*
 * Binds the views of the layout_item_exam_ask_answer layout to typed fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by id, casts the root to ConstraintLayout and builds a
 * holder of final fields. If a child is missing, construction stops with a NullPointerException
 * that names the resource.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.sellario.library.view.TextImgView1;

/**
 * Each field is set once by the private constructor, so a binding always refers to the tree that
 * bind received.
 */
public final class LayoutItemExamAskAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText eT;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextImgView1 tvAnswer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextImgView1 tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewAnalysis;

  @NonNull
  public final RecyclerView ygRyv;

  private LayoutItemExamAskAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clContent, @NonNull EditText eT,
      @NonNull ImageView imgAdd, @NonNull ImageView imgLabel, @NonNull TextView tvAnalysis,
      @NonNull TextImgView1 tvAnswer, @NonNull TextView tvLabel, @NonNull TextView tvNum,
      @NonNull TextImgView1 tvSubmit, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull WebView webView, @NonNull WebView webViewAnalysis, @NonNull RecyclerView ygRyv) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clContent = clContent;
    this.eT = eT;
    this.imgAdd = imgAdd;
    this.imgLabel = imgLabel;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswer = tvAnswer;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.webView = webView;
    this.webViewAnalysis = webViewAnalysis;
    this.ygRyv = ygRyv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so use the three-argument
   * form when the view will sit in a ViewGroup.
   */
  @NonNull
  public static LayoutItemExamAskAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExamAskAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching; any attaching happens below through addView.
    View root = inflater.inflate(R.layout.layout_item_exam_ask_answer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExamAskAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id keeps
    // the last id tried, the message names the first missing view in lookup order.
    missingId: {
      id = R.id.clAnswer;
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      // clContent is the root rather than a child, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.eT;
      EditText eT = ViewBindings.findChildViewById(rootView, id);
      if (eT == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextImgView1 tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextImgView1 tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This id comes from the library module's R class rather than the app's, so the layout must
      // use that shared id for the lookup to succeed.
      id = com.sellario.library.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewAnalysis;
      WebView webViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (webViewAnalysis == null) {
        break missingId;
      }

      id = R.id.yg_ryv;
      RecyclerView ygRyv = ViewBindings.findChildViewById(rootView, id);
      if (ygRyv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again and stored as
      // rootView.
      return new LayoutItemExamAskAnswerBinding((ConstraintLayout) rootView, clAnswer, clContent,
          eT, imgAdd, imgLabel, tvAnalysis, tvAnswer, tvLabel, tvNum, tvSubmit, tvTitle, vLine,
          webView, webViewAnalysis, ygRyv);
    }
    // getResourceName turns the numeric id into a readable name; for example, if tvNum is absent
    // the message ends in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
