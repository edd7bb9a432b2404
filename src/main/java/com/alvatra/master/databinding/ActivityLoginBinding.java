/*
 * Binds 34 views of the activity_login layout to typed, final fields. These include three
 * ClearEditText fields, images, texts, a check box, a CountdownView and plain divider views. Both
 * inflate methods, like direct callers, go through bind, which resolves each id in the order
 * written and builds the binding only when all of them are present. The first missing id ends the
 * scan with a NullPointerException naming that resource. A found view, or the root, of an
 * unexpected class raises a ClassCastException instead.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;
import com.alvatra.master.view.CountdownView;
import com.sellario.library.view.ClearEditText;

/**
 * Constructed only inside bind; the private constructor keeps any instance from holding a view
 * that was not checked.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which returns this same object on every call. bind casts it to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final, assigned once, and never null in a built binding, so callers
     * may use each one directly.
     */
    @NonNull
    public final ConstraintLayout clChange;

    @NonNull
    public final ConstraintLayout clHintAgreement;

    @NonNull
    public final ConstraintLayout clM;

    @NonNull
    public final ConstraintLayout clY;

    /**
     * The three ClearEditText fields are typed to that library class, so calling code can use its
     * methods without a cast.
     */
    @NonNull
    public final ClearEditText eCode;

    @NonNull
    public final ClearEditText eM;

    @NonNull
    public final ClearEditText ePhone;

    @NonNull
    public final ImageView imgBack;

    /**
     * A field's declared type is the class its lookup casts to. The view inflated under that id
     * must be that class or a subclass; img_bg, for example, must be an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final ImageView imgL;

    @NonNull
    public final ImageFilterView imgLogo;

    @NonNull
    public final ImageView imgLook;

    @NonNull
    public final ImageView imgQq;

    @NonNull
    public final ImageView imgWb;

    @NonNull
    public final ImageView imgWx;

    @NonNull
    public final AppCompatCheckBox loginCheckBox;

    @NonNull
    public final TextView oneKeyLogin;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final AppCompatTextView tvAgreeDescribe;

    /**
     * tvApp, and tvd further down, are typed ImageView despite their prefix, so only ImageView
     * methods are available on them.
     */
    @NonNull
    public final ImageView tvApp;

    @NonNull
    public final TextView tvC;

    /**
     * Typed CountdownView, so any countdown methods come from that class and are not wrapped here.
     */
    @NonNull
    public final CountdownView tvCode;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final ImageView tvd;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLineLeft;

    @NonNull
    public final View vLineRight;

    @NonNull
    public final View vLineV;

    /**
     * Takes 35 views: the root first, then the 34 children in field order. Many adjacent
     * parameters share a type, such as the six View and several TextView ones. Reordering them
     * without matching the call in bind would compile and silently swap views.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clChange, @NonNull ConstraintLayout clHintAgreement,
            @NonNull ConstraintLayout clM, @NonNull ConstraintLayout clY,
            @NonNull ClearEditText eCode, @NonNull ClearEditText eM, @NonNull ClearEditText ePhone,
            @NonNull ImageView imgBack, @NonNull AppCompatImageView imgBg, @NonNull ImageView imgL,
            @NonNull ImageFilterView imgLogo, @NonNull ImageView imgLook, @NonNull ImageView imgQq,
            @NonNull ImageView imgWb, @NonNull ImageView imgWx,
            @NonNull AppCompatCheckBox loginCheckBox, @NonNull TextView oneKeyLogin,
            @NonNull TextView tv1, @NonNull AppCompatTextView tvAgreeDescribe,
            @NonNull ImageView tvApp, @NonNull TextView tvC, @NonNull CountdownView tvCode,
            @NonNull TextView tvForget, @NonNull TextView tvHint1, @NonNull TextView tvLogin,
            @NonNull TextView tvOther, @NonNull TextView tvRegister, @NonNull ImageView tvd,
            @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2,
            @NonNull View vLineLeft, @NonNull View vLineRight, @NonNull View vLineV) {
        this.rootView = rootView;
        this.clChange = clChange;
        this.clHintAgreement = clHintAgreement;
        this.clM = clM;
        this.clY = clY;
        this.eCode = eCode;
        this.eM = eM;
        this.ePhone = ePhone;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgL = imgL;
        this.imgLogo = imgLogo;
        this.imgLook = imgLook;
        this.imgQq = imgQq;
        this.imgWb = imgWb;
        this.imgWx = imgWx;
        this.loginCheckBox = loginCheckBox;
        this.oneKeyLogin = oneKeyLogin;
        this.tv1 = tv1;
        this.tvAgreeDescribe = tvAgreeDescribe;
        this.tvApp = tvApp;
        this.tvC = tvC;
        this.tvCode = tvCode;
        this.tvForget = tvForget;
        this.tvHint1 = tvHint1;
        this.tvLogin = tvLogin;
        this.tvOther = tvOther;
        this.tvRegister = tvRegister;
        this.tvd = tvd;
        this.vLine = vLine;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLineLeft = vLineLeft;
        this.vLineRight = vLineRight;
        this.vLineV = vLineV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout_ attributes are not turned into layout params,
     * because LayoutInflater needs a parent to build them.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout params; the view is not
        // attached here.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // A null parent combined with attachToParent true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routed through bind, so inflated trees get the same 34 checks as trees bound by hand.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup. After a break it holds the one that failed.
        int id;
        // Labeled block: any break skips the return and falls into the error code after the block.
        missingId: {
            // Example: if cl_change resolves but e_code does not, id holds R.id.e_code at the
            // break. The message then names e_code, even if later ids such as tv_login are also
            // absent, because those are never checked.
            id = R.id.cl_change;
            ConstraintLayout clChange = ViewBindings.findChildViewById(rootView, id);
            if (clChange == null) {
                break missingId;
            }

            id = R.id.cl_hint_agreement;
            ConstraintLayout clHintAgreement = ViewBindings.findChildViewById(rootView, id);
            if (clHintAgreement == null) {
                break missingId;
            }

            id = R.id.cl_m;
            ConstraintLayout clM = ViewBindings.findChildViewById(rootView, id);
            if (clM == null) {
                break missingId;
            }

            id = R.id.cl_y;
            ConstraintLayout clY = ViewBindings.findChildViewById(rootView, id);
            if (clY == null) {
                break missingId;
            }

            id = R.id.e_code;
            ClearEditText eCode = ViewBindings.findChildViewById(rootView, id);
            if (eCode == null) {
                break missingId;
            }

            id = R.id.e_m;
            ClearEditText eM = ViewBindings.findChildViewById(rootView, id);
            if (eM == null) {
                break missingId;
            }

            id = R.id.e_phone;
            ClearEditText ePhone = ViewBindings.findChildViewById(rootView, id);
            if (ePhone == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_bg;
            AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.imgL;
            ImageView imgL = ViewBindings.findChildViewById(rootView, id);
            if (imgL == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageFilterView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_look;
            ImageView imgLook = ViewBindings.findChildViewById(rootView, id);
            if (imgLook == null) {
                break missingId;
            }

            id = R.id.imgQq;
            ImageView imgQq = ViewBindings.findChildViewById(rootView, id);
            if (imgQq == null) {
                break missingId;
            }

            id = R.id.img_wb;
            ImageView imgWb = ViewBindings.findChildViewById(rootView, id);
            if (imgWb == null) {
                break missingId;
            }

            id = R.id.img_wx;
            ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
            if (imgWx == null) {
                break missingId;
            }

            id = R.id.login_check_box;
            AppCompatCheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (loginCheckBox == null) {
                break missingId;
            }

            id = R.id.oneKeyLogin;
            TextView oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyLogin == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_agree_describe;
            AppCompatTextView tvAgreeDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeDescribe == null) {
                break missingId;
            }

            id = R.id.tv_app;
            ImageView tvApp = ViewBindings.findChildViewById(rootView, id);
            if (tvApp == null) {
                break missingId;
            }

            id = R.id.tv_c;
            TextView tvC = ViewBindings.findChildViewById(rootView, id);
            if (tvC == null) {
                break missingId;
            }

            id = R.id.tv_code;
            // A view under tv_code of another class fails here with a ClassCastException from the
            // inferred generic cast, not with the missing-view error.
            CountdownView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            TextView tvForget = ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }

            id = R.id.tv_hint_1;
            TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvd;
            ImageView tvd = ViewBindings.findChildViewById(rootView, id);
            if (tvd == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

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

            // Last lookup; once it passes, all 34 children are known to be non-null.
            id = R.id.v_line_v;
            View vLineV = ViewBindings.findChildViewById(rootView, id);
            if (vLineV == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The root cast comes
            // last, so missing children are reported before a wrong root class.
            return new ActivityLoginBinding((ConstraintLayout) rootView, clChange, clHintAgreement,
                    clM, clY, eCode, eM, ePhone, imgBack, imgBg, imgL, imgLogo, imgLook, imgQq,
                    imgWb, imgWx, loginCheckBox, oneKeyLogin, tv1, tvAgreeDescribe, tvApp, tvC,
                    tvCode, tvForget, tvHint1, tvLogin, tvOther, tvRegister, tvd, vLine, vLine1,
                    vLine2, vLineLeft, vLineRight, vLineV);
        }
        // getResourceName yields the package:id/entry form, for example package:id/v_line_v when
        // v_line_v is missing. It throws Resources.NotFoundException for an id the resources do
        // not know.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure type is NullPointerException, not a dedicated exception, so a caller
        // handling missing views has to catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
