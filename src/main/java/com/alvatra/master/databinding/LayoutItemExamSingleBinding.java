/*
 * Gives typed access to the views of the layout_item_exam_single layout, so callers reach each
 * child through a final field instead of repeated id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only when every one was found. The root must be a
 * ConstraintLayout; getRoot returns it, and it also fills clContent. If any child is missing, bind
 * throws a NullPointerException that names that id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class LayoutItemExamSingleBinding implements ViewBinding {
    /**
     * getRoot returns this; it is the same object as clContent, because bind passes the cast root
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAnswer;

    /**
     * Not found by id: bind assigns the root view here, so clContent == getRoot() always holds.
     */
    @NonNull
    public final ConstraintLayout clContent;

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
    public final WebView webViewAnalysis;

    @NonNull
    public final RecyclerView ygRyv;

    /**
     * Private, so the only way to get an instance is bind, which checks every argument for null
     * before this runs.
     */
    private LayoutItemExamSingleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clContent, @NonNull ImageView imgLabel, @NonNull TextView tvAnalysis, @NonNull TextImgView1 tvAnswer, @NonNull TextView tvLabel, @NonNull TextView tvNum, @NonNull TextImgView1 tvSubmit, @NonNull TextView tvTitle, @NonNull View vLine, @NonNull WebView webViewAnalysis, @NonNull RecyclerView ygRyv) {
        this.rootView = rootView;
        this.clAnswer = clAnswer;
        this.clContent = clContent;
        this.imgLabel = imgLabel;
        this.tvAnalysis = tvAnalysis;
        this.tvAnswer = tvAnswer;
        this.tvLabel = tvLabel;
        this.tvNum = tvNum;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.webViewAnalysis = webViewAnalysis;
        this.ygRyv = ygRyv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemExamSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout params come only from the
        // layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemExamSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root;
        // attachToParent is always false here, and attaching is done below.
        View root = inflater.inflate(R.layout.layout_item_exam_single, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemExamSingleBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, for the error message if it is missing.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the view it was
        // searching for, and the code after the block reports that id. The lookups run in the
        // order written, so if both tvLabel and tvTitle are absent, the message names tvLabel.
        missingId: {
            id = R.id.clAnswer;
            ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
            if (clAnswer == null) {
                break missingId;
            }

            // The root itself is taken as clContent; this cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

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

            // Reached only when all eleven lookups found a view, so the constructor never gets a
            // null.
            return new LayoutItemExamSingleBinding((ConstraintLayout) rootView, clAnswer, clContent, imgLabel,
                    tvAnalysis, tvAnswer, tvLabel, tvNum, tvSubmit, tvTitle, vLine, webViewAnalysis, ygRyv);
        }
        // Turns the int id into its full resource name, so the message names the missing view in
        // readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
