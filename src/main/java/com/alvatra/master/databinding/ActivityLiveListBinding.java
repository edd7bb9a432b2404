/*
 * Binds the views of the activity_live_list layout to typed, final fields, so callers can reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up all seventeen required child ids in a fixed order and only then runs the private
 * constructor. A missing id stops the lookup and raises a NullPointerException naming that
 * resource, so a binding that is returned has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.XCollapsingToolbarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.sellario.library.view.tab.MyTabLayout;
import com.sellario.library.view.viewpager.MyViewPager;

/**
 * Instances come only from bind, because the constructor is private. After construction the object
 * only holds references and does no further lookups.
 */
public final class ActivityLiveListBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot. bind casts it to
     * ConstraintLayout after all child lookups succeed, so a root of any other class fails there
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field from here on is final and assigned once in the constructor. bind checks it
     * for null beforehand, so callers need no null checks of their own.
     */
    @NonNull
    public final ConstraintLayout clLiving;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final XCollapsingToolbarLayout ctlMineBar;

    @NonNull
    public final ImageView imgLiveLabel;

    @NonNull
    public final ImageFilterView imgLiving;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MyTabLayout mTabView;

    @NonNull
    public final MyViewPager mViewPager;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vLine1;

    @NonNull
    public final XBanner xBanner;

    /**
     * Stores views that bind has already verified and does no checks of its own. Keeping it
     * private is what preserves the non-null guarantee of the fields.
     */
    private ActivityLiveListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLiving, @NonNull ConstraintLayout clSearch,
            @NonNull ConstraintLayout clTop, @NonNull XCollapsingToolbarLayout ctlMineBar,
            @NonNull ImageView imgLiveLabel, @NonNull ImageFilterView imgLiving,
            @NonNull ImageView imgSearch, @NonNull ImageView ivBack, @NonNull MyTabLayout mTabView,
            @NonNull MyViewPager mViewPager, @NonNull TextView tvDescribe, @NonNull TextView tvLook,
            @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull View vBg,
            @NonNull View vLine1, @NonNull XBanner xBanner) {
        this.rootView = rootView;
        this.clLiving = clLiving;
        this.clSearch = clSearch;
        this.clTop = clTop;
        this.ctlMineBar = ctlMineBar;
        this.imgLiveLabel = imgLiveLabel;
        this.imgLiving = imgLiving;
        this.imgSearch = imgSearch;
        this.ivBack = ivBack;
        this.mTabView = mTabView;
        this.mViewPager = mViewPager;
        this.tvDescribe = tvDescribe;
        this.tvLook = tvLook;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.vBg = vBg;
        this.vLine1 = vLine1;
        this.xBanner = xBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params of the
        // parent's type without adding the view. Adding happens separately below.
        View root = inflater.inflate(R.layout.activity_live_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated tree also goes through bind, so inflation and manual binding share
        // one set of checks.
        return bind(root);
    }

    @NonNull
    public static ActivityLiveListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is set before each lookup, so after a break it names
        // exactly the view that was missing.
        int id;
        // Labeled block used as an early exit. A break jumps past the return to the error code,
        // while the success path always leaves through the return at its end.
        missingId: {
            id = R.id.cl_living;
            // The generic return type is inferred from this assignment. A view that has this id
            // but an incompatible class therefore fails with a ClassCastException rather than
            // yielding null.
            ConstraintLayout clLiving = ViewBindings.findChildViewById(rootView, id);
            // Checks run in the order written and stop at the first miss. If cl_living and
            // cl_search were both absent, only cl_living would be reported.
            if (clLiving == null) {
                break missingId;
            }

            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.ctl_mine_bar;
            XCollapsingToolbarLayout ctlMineBar = ViewBindings.findChildViewById(rootView, id);
            if (ctlMineBar == null) {
                break missingId;
            }

            id = R.id.img_live_label;
            ImageView imgLiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (imgLiveLabel == null) {
                break missingId;
            }

            id = R.id.img_living;
            ImageFilterView imgLiving = ViewBindings.findChildViewById(rootView, id);
            if (imgLiving == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.m_tabView;
            MyTabLayout mTabView = ViewBindings.findChildViewById(rootView, id);
            if (mTabView == null) {
                break missingId;
            }

            id = R.id.m_ViewPager;
            MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.xBanner;
            XBanner xBanner = ViewBindings.findChildViewById(rootView, id);
            if (xBanner == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a missing id is reported
            // before a wrong root class.
            return new ActivityLiveListBinding((ConstraintLayout) rootView, clLiving, clSearch,
                    clTop, ctlMineBar, imgLiveLabel, imgLiving, imgSearch, ivBack, mTabView,
                    mViewPager, tvDescribe, tvLook, tvNumber, tvTime, vBg, vLine1, xBanner);
        }
        // getResourceName returns the full package:type/entry form, so a missing cl_top gives
        // package:id/cl_top. It throws Resources.NotFoundException if the id is unknown to the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing name is carried in a NullPointerException, so a mismatch between the layout
        // and this binding surfaces at bind time instead of at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
