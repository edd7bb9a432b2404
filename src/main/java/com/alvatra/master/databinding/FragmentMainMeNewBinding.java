/*
 * Binds the fragment_main_me_new layout into one object of final view fields. Callers go through
 * inflate or directly through bind. bind resolves 22 required child views by id, one after
 * another, and constructs the binding only when every lookup returns a view. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found. The
 * MySettingTextView, TextTopBottomView and ImgTextView fields are typed as those exact view
 * classes, so the layout must declare them with matching classes.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.qinglan.view.TextTopBottomView;
import com.alvatra.master.view.ImgTextView;
import com.sellario.library.view.MySettingTextView;
import com.sellario.library.view.MyTitleBar;

/**
 * The only way to get an instance is through bind or inflate, since the constructor is private.
 * That guarantees all 22 view fields and rootView are non-null.
 */
public final class FragmentMainMeNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGrown;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImgTextView tvAction;

  @NonNull
  public final MySettingTextView tvArticle;

  @NonNull
  public final MySettingTextView tvAsk;

  @NonNull
  public final MySettingTextView tvBook;

  @NonNull
  public final ImgTextView tvClass;

  @NonNull
  public final MySettingTextView tvCollect;

  @NonNull
  public final TextTopBottomView tvCount;

  @NonNull
  public final ImgTextView tvGrown;

  @NonNull
  public final MySettingTextView tvGz;

  @NonNull
  public final TextTopBottomView tvIntegral;

  @NonNull
  public final MySettingTextView tvMedal;

  @NonNull
  public final MySettingTextView tvNote;

  @NonNull
  public final TextTopBottomView tvScore;

  @NonNull
  public final MySettingTextView tvStudy;

  @NonNull
  public final ImgTextView tvTask;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView wry;

  /**
   * The parameter order must match the argument order in bind. The types are distinct enough that
   * a swap between same-typed views, such as two MySettingTextViews, would still compile but bind
   * the wrong view.
   */
  private FragmentMainMeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGrown, @NonNull ImageFilterView img, @NonNull ImageView imgRight,
      @NonNull MyTitleBar myTitle, @NonNull TextView tv1, @NonNull ImgTextView tvAction,
      @NonNull MySettingTextView tvArticle, @NonNull MySettingTextView tvAsk,
      @NonNull MySettingTextView tvBook, @NonNull ImgTextView tvClass,
      @NonNull MySettingTextView tvCollect, @NonNull TextTopBottomView tvCount,
      @NonNull ImgTextView tvGrown, @NonNull MySettingTextView tvGz,
      @NonNull TextTopBottomView tvIntegral, @NonNull MySettingTextView tvMedal,
      @NonNull MySettingTextView tvNote, @NonNull TextTopBottomView tvScore,
      @NonNull MySettingTextView tvStudy, @NonNull ImgTextView tvTask, @NonNull TextView tvTitle,
      @NonNull RecyclerView wry) {
    this.rootView = rootView;
    this.clGrown = clGrown;
    this.img = img;
    this.imgRight = imgRight;
    this.myTitle = myTitle;
    this.tv1 = tv1;
    this.tvAction = tvAction;
    this.tvArticle = tvArticle;
    this.tvAsk = tvAsk;
    this.tvBook = tvBook;
    this.tvClass = tvClass;
    this.tvCollect = tvCollect;
    this.tvCount = tvCount;
    this.tvGrown = tvGrown;
    this.tvGz = tvGz;
    this.tvIntegral = tvIntegral;
    this.tvMedal = tvMedal;
    this.tvNote = tvNote;
    this.tvScore = tvScore;
    this.tvStudy = tvStudy;
    this.tvTask = tvTask;
    this.tvTitle = tvTitle;
    this.wry = wry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, never the container it may have been added to.
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent to build params from, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentMainMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentMainMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_main_me_new, parent, false);
    if (attachToParent) {
      // This runs before bind, so a bind failure leaves the inflated view already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Each required id is checked in order, and the
   * first miss decides the exception message.
   */
  @NonNull
  public static FragmentMainMeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below. Because id is
    // assigned just before each lookup, it names the view that was not found.
    missingId: {
      id = R.id.clGrown;
      // The type is taken from the target variable, so a view with this id but of another class
      // raises a ClassCastException on assignment.
      ConstraintLayout clGrown = ViewBindings.findChildViewById(rootView, id);
      if (clGrown == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAction;
      ImgTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      MySettingTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      MySettingTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvBook;
      MySettingTextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvClass;
      ImgTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      MySettingTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // tvCount's id comes from the library's R class, not the app's R. The layout has to use that
      // same library id.
      id = com.sellario.library.R.id.tvCount;
      TextTopBottomView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGrown;
      ImgTextView tvGrown = ViewBindings.findChildViewById(rootView, id);
      if (tvGrown == null) {
        break missingId;
      }

      id = R.id.tvGz;
      MySettingTextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      // Like tvCount and tvScore, this view must be declared as TextTopBottomView in the layout
      // for the inferred cast to succeed.
      TextTopBottomView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvMedal;
      MySettingTextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tvNote;
      MySettingTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextTopBottomView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      MySettingTextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      // Reached only after the 20 lookups before it found their views. A missing tvTask with a
      // missing wry reports tvTask.
      id = R.id.tvTask;
      ImgTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wry;
      RecyclerView wry = ViewBindings.findChildViewById(rootView, id);
      if (wry == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong class is only detected once all
      // children exist.
      return new FragmentMainMeNewBinding((ConstraintLayout) rootView, clGrown, img, imgRight,
          myTitle, tv1, tvAction, tvArticle, tvAsk, tvBook, tvClass, tvCollect, tvCount, tvGrown,
          tvGz, tvIntegral, tvMedal, tvNote, tvScore, tvStudy, tvTask, tvTitle, wry);
    }
    // getResourceName converts the int id into a readable package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that expect a binding never receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
