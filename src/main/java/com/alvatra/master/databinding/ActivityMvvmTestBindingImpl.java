/*
 * Keeps the TextViews of activity_mvvm_test in step with a TestViewModel through dirty flags.
 * setViewModel, a change in the model's testData LiveData, or invalidateAll each set a bit, and
 * executeBindings later clears the bits and redraws from them. Any of the three bits rebinds the
 * name and content text, but the click listener is set only on a full refresh. Clicks on
 * tvContentClick arrive through mCallback1 in _internalCallbackOnClick, which calls the model's
 * click method. mDirtyFlags is read and written under the object's lock.
 */
package com.alvatra.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvatra.master.BR;
import com.alvatra.master.R;
import com.alvatra.master.generated.callback.OnClickListener;

public class ActivityMvvmTestBindingImpl extends ActivityMvvmTestBinding implements com.alvatra.master.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_name_click is located by ID, into slot 4. The other slots are filled from the
        // views' binding tags.
        sViewsWithIds.put(R.id.tv_name_click, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // OnClickListener Callback Methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alvatra.master.test.viewModel.TestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.click();
        }
    }

    public ActivityMvvmTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into five slots: slot 0 is the root, slot 4 comes from
        // sViewsWithIds, and the rest come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMvvmTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0 for testData. The array order maps slot 2 to
        // tvContent, 3 to tvContentClick, 1 to tvName and 4 to tvNameClick.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read; tvNameClick was found by ID, so it is
        // left alone.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvContentClick.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first pass with the full-refresh bit, which is the only path that sets the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because bit 0x4 alone already makes
                // executeBindings redo every part; this also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is known; any other id returns false to signal that
        // it was not applied.
        if (1 == variableId) {
            setViewModel((com.alvatra.master.test.viewModel.TestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvatra.master.test.viewModel.TestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read testData from the new model, even when that
            // model is null.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the testData LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestData((androidx.lifecycle.MutableLiveData<com.sellario.library.model.MvvmTestData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestData(androidx.lifecycle.MutableLiveData<com.sellario.library.model.MvvmTestData> ViewModelTestData, int fieldId) {
        // Only the BR._all field id marks testData dirty; returning true tells the base class that
        // the binding needs updating.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set during this pass stay for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.alvatra.master.test.viewModel.TestViewModel viewModel = mViewModel;
        java.lang.String viewModelTestDataName = null;
        androidx.lifecycle.MutableLiveData<com.sellario.library.model.MvvmTestData> viewModelTestData = null;
        java.lang.String viewModelTestDataContent = null;
        com.sellario.library.model.MvvmTestData viewModelTestDataGetValue = null;

        // 0x7 covers all three bits. For example, after setViewModel only 0x2 is set: 0x2 & 0x7 =
        // 0x2, so the texts are rebound, but the 0x4 test below fails and the listener stays as it
        // was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.testData
                    viewModelTestData = viewModel.getTestData();
                }
                // Called even when viewModelTestData is null, so the observed LiveData always
                // follows the current model.
                updateLiveDataRegistration(0, viewModelTestData);


                if (viewModelTestData != null) {
                    // read viewModel.testData.getValue()
                    viewModelTestDataGetValue = viewModelTestData.getValue();
                }

                // A null model, LiveData or value leaves both strings null, and the TextViews are
                // then set with null text.
                if (viewModelTestDataGetValue != null) {
                    // read viewModel.testData.getValue().getName()
                    viewModelTestDataName = viewModelTestDataGetValue.getName();
                    // read viewModel.testData.getValue().getContent()
                    viewModelTestDataContent = viewModelTestDataGetValue.getContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTestDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTestDataName);
        }
        // Only the full-refresh bit sets the listener, because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvContentClick.setOnClickListener(mCallback1);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.testData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
