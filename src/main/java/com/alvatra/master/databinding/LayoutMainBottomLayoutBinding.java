/*
 * Gives direct, typed access to the eleven child views of the main bottom bar layout: a guideline,
 * four image views, a middle image view, four text views and a bottom view. inflate adds the
 * layout's views straight into a caller-supplied parent and then calls bind on that parent, so the
 * parent itself becomes the binding's root. bind either finds all eleven views and builds the
 * object, or throws naming the first one it could not find, so no instance holds a partial set.
 * All references are fixed once in the private constructor.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutMainBottomLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view built
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgMiddle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final View vBottom;

  private LayoutMainBottomLayoutBinding(@NonNull View rootView, @NonNull View guideline,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView imgMiddle, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgMiddle = imgMiddle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout's views have nowhere to go without a container, and bind
    // would then have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so its return value is not
    // needed and parent is what gets bound.
    inflater.inflate(R.layout.layout_main_bottom_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMainBottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a search returns null the break leaves id naming that
    // view. Lookups run top to bottom and stop at the first gap: with img2 and tv4 both absent,
    // only img2 is reported.
    missingId: {
      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, R.id.img4);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.imgMiddle;
      ImageView imgMiddle = ViewBindings.findChildViewById(rootView, R.id.imgMiddle);
      if (imgMiddle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, R.id.v_bottom);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new LayoutMainBottomLayoutBinding(rootView, guideline, img1, img2, img3, img4,
          imgMiddle, tv1, tv2, tv3, tv4, vBottom);
    }
    // Converts the numeric ID into its full resource name for the message; an ID unknown to these
    // resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
