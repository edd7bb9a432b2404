/*
 * Collects the 26 required child views of the layout_home_header layout into one object: five
 * ConstraintLayout sections, five RecyclerViews, an ImageView, an ImageFilterView, a plain View,
 * twelve TextViews and an XBanner, all under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the children one by one, in the
 * order the fields are declared, and constructs the binding only after every lookup succeeds. The
 * first missing id ends the lookups and is named in the exception, so a returned binding never has
 * a null field.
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
import com.stx.xhb.xbanner.XBanner;

public final class LayoutHomeHeaderBinding implements ViewBinding {
    /**
     * The view bind received, returned by getRoot. All 26 fields below are descendants of it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clColumn;

    @NonNull
    public final ConstraintLayout clCourse;

    @NonNull
    public final ConstraintLayout clLiving;

    @NonNull
    public final ConstraintLayout clLivingAll;

    @NonNull
    public final ConstraintLayout clNotice;

    @NonNull
    public final RecyclerView columnRyv;

    @NonNull
    public final RecyclerView courseRyv;

    @NonNull
    public final ImageView imgLiveLabel;

    @NonNull
    public final ImageFilterView imgLiving;

    /**
     * Typed as plain View, so any view class with id line satisfies the lookup. Only View methods
     * are available without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView noticeRyv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvMoreColumn;

    @NonNull
    public final TextView tvMoreCourse;

    @NonNull
    public final TextView tvMoreNotice;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTime;

    /**
     * The carousel widget comes from the XBanner library, so its API is defined there, not in this
     * package.
     */
    @NonNull
    public final XBanner xBanner;

    @NonNull
    public final RecyclerView ygRyv;

    /**
     * Parameters follow the field declaration order. Several neighbouring arguments share a type,
     * such as the twelve TextViews, so swapping two in the call at the end of bind still compiles
     * but binds the wrong views.
     */
    private LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clColumn, @NonNull ConstraintLayout clCourse,
            @NonNull ConstraintLayout clLiving, @NonNull ConstraintLayout clLivingAll,
            @NonNull ConstraintLayout clNotice, @NonNull RecyclerView columnRyv,
            @NonNull RecyclerView courseRyv, @NonNull ImageView imgLiveLabel,
            @NonNull ImageFilterView imgLiving, @NonNull View line, @NonNull RecyclerView noticeRyv,
            @NonNull RecyclerView recyclerView, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tvDescribe,
            @NonNull TextView tvLook, @NonNull TextView tvMore, @NonNull TextView tvMoreColumn,
            @NonNull TextView tvMoreCourse, @NonNull TextView tvMoreNotice,
            @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull XBanner xBanner,
            @NonNull RecyclerView ygRyv) {
        this.rootView = rootView;
        this.clColumn = clColumn;
        this.clCourse = clCourse;
        this.clLiving = clLiving;
        this.clLivingAll = clLivingAll;
        this.clNotice = clNotice;
        this.columnRyv = columnRyv;
        this.courseRyv = courseRyv;
        this.imgLiveLabel = imgLiveLabel;
        this.imgLiving = imgLiving;
        this.line = line;
        this.noticeRyv = noticeRyv;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv5 = tv5;
        this.tvDescribe = tvDescribe;
        this.tvLook = tvLook;
        this.tvMore = tvMore;
        this.tvMoreColumn = tvMoreColumn;
        this.tvMoreCourse = tvMoreCourse;
        this.tvMoreNotice = tvMoreNotice;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.xBanner = xBanner;
        this.ygRyv = ygRyv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the header root is returned detached and without parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the header root and not parent. Attaching
        // is done separately below and dereferences parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // Lookups run in field order. A layout lacking several of these ids reports only the
            // earliest in this sequence, so fixing one error may uncover the next.
            id = R.id.cl_column;
            ConstraintLayout clColumn = ViewBindings.findChildViewById(rootView, id);
            if (clColumn == null) {
                break missingId;
            }

            id = R.id.cl_course;
            ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
            if (clCourse == null) {
                break missingId;
            }

            id = R.id.cl_living;
            ConstraintLayout clLiving = ViewBindings.findChildViewById(rootView, id);
            if (clLiving == null) {
                break missingId;
            }

            id = R.id.cl_living_all;
            ConstraintLayout clLivingAll = ViewBindings.findChildViewById(rootView, id);
            if (clLivingAll == null) {
                break missingId;
            }

            id = R.id.cl_notice;
            ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
            if (clNotice == null) {
                break missingId;
            }

            id = R.id.column_ryv;
            RecyclerView columnRyv = ViewBindings.findChildViewById(rootView, id);
            if (columnRyv == null) {
                break missingId;
            }

            id = R.id.course_ryv;
            RecyclerView courseRyv = ViewBindings.findChildViewById(rootView, id);
            if (courseRyv == null) {
                break missingId;
            }

            id = R.id.imgLiveLabel;
            ImageView imgLiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (imgLiveLabel == null) {
                break missingId;
            }

            id = R.id.imgLiving;
            // findChildViewById is generic. If a view with id imgLiving exists but is not an
            // ImageFilterView, this assignment throws ClassCastException instead of reaching the
            // missing-id message.
            ImageFilterView imgLiving = ViewBindings.findChildViewById(rootView, id);
            if (imgLiving == null) {
                break missingId;
            }

            id = R.id.line;
            // Because the target type is View, this check passes for a view of any class that
            // carries the id.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.notice_ryv;
            RecyclerView noticeRyv = ViewBindings.findChildViewById(rootView, id);
            if (noticeRyv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The id tv_1 comes from the app's R, while the two lookups after it use the library's
            // R.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // tv2 and tv3 are resolved through com.sellario.library.R, not the app's R. The layout must
            // use ids with these names as the library defines them, and renaming them in the app
            // alone breaks the lookup.
            id = com.sellario.library.R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = com.sellario.library.R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            // From this lookup on, ids come from the app's R again.
            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvLook;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_more_column;
            TextView tvMoreColumn = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreColumn == null) {
                break missingId;
            }

            id = R.id.tv_more_course;
            TextView tvMoreCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreCourse == null) {
                break missingId;
            }

            id = R.id.tv_more_notice;
            TextView tvMoreNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreNotice == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.xBanner;
            // The XBanner cast is checked at this assignment. A different widget with the same id
            // throws ClassCastException here.
            XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
            if (xBanner == null) {
                break missingId;
            }

            // This is the last required child; passing this check means all 26 were found.
            id = R.id.yg_ryv;
            RecyclerView ygRyv = ViewBindings.findChildViewById(rootView, id);
            if (ygRyv == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. The cast
            // throws ClassCastException if the header root is not a ConstraintLayout.
            return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, clColumn, clCourse,
                    clLiving, clLivingAll, clNotice, columnRyv, courseRyv, imgLiveLabel, imgLiving,
                    line, noticeRyv, recyclerView, tv1, tv2, tv3, tv5, tvDescribe, tvLook, tvMore,
                    tvMoreColumn, tvMoreCourse, tvMoreNotice, tvNumber, tvTime, xBanner, ygRyv);
        }
        // Reached only through a break. For example, if both cl_living and tvTime are missing from
        // the layout, id is R.id.cl_living, because that lookup ran first.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers of bind and of both
        // inflate methods never receive a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
