/*
 * Gives typed access to the ten views of the layout_item_home_course layout: a RatingBar, a
 * thumbnail, seven text views and vLine1. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each view by its snake_case id in a fixed order and calls the
 * private constructor only when all ten were found. Otherwise it throws a NullPointerException
 * that names the first missing id. The root must be a ConstraintLayout.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

public final class LayoutItemHomeCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field keeps the capitalised name of its layout id, R.id.RatBar, unlike the camelCase
     * fields mapped from snake_case ids.
     */
    @NonNull
    public final RatingBar RatBar;

    @NonNull
    public final ImageFilterView imgThumb;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    /**
     * Typed as AppCompatTextView, unlike the other text fields, so the view with this id in the
     * layout must be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvRatingNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Found by id v_line1 as a plain View, so it can be any view type in the layout.
     */
    @NonNull
    public final View vLine1;

    /**
     * Private; only bind calls it, after every argument has been checked for null.
     */
    private LayoutItemHomeCourseBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar RatBar, @NonNull ImageFilterView imgThumb, @NonNull TextView tvDescribe, @NonNull TextView tvLabel, @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull AppCompatTextView tvRatingNum, @NonNull TextView tvTitle, @NonNull View vLine1) {
        this.rootView = rootView;
        this.RatBar = RatBar;
        this.imgThumb = imgThumb;
        this.tvDescribe = tvDescribe;
        this.tvLabel = tvLabel;
        this.tvLook = tvLook;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvRatingNum = tvRatingNum;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below with addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_item_home_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemHomeCourseBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, for the error message if it is missing.
        int id;
        // The lookups run in the order written, and the first failure breaks out with id still on
        // that view. For example, if both tv_look and v_line1 are missing, the message names
        // tv_look, because it is checked earlier.
        missingId: {
            id = R.id.RatBar;
            RatingBar RatBar = ViewBindings.findChildViewById(rootView, id);
            if (RatBar == null) {
                break missingId;
            }

            id = R.id.img_thumb;
            ImageFilterView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_rating_num;
            AppCompatTextView tvRatingNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new LayoutItemHomeCourseBinding((ConstraintLayout) rootView, RatBar, imgThumb, tvDescribe, tvLabel,
                    tvLook, tvName, tvNumber, tvRatingNum, tvTitle, vLine1);
        }
        // Converts the int id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
