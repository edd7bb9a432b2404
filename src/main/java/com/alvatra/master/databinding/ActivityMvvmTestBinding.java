/*
 * Declares the data-binding class for activity_mvvm_test: four TextView fields plus a bindable
 * TestViewModel, with the update logic left to a subclass through setViewModel. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and pass it on. The
 * component-taking overloads give the layout ID to ViewDataBinding, which builds the concrete
 * binding object.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvatra.master.R;
import com.alvatra.master.test.viewModel.TestViewModel;

/**
 * Abstract, so the text and click wiring lives in the subclass that ViewDataBinding creates for
 * this layout.
 */
public abstract class ActivityMvvmTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentClick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameClick;

  @Bindable
  protected TestViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected ActivityMvvmTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvContentClick, TextView tvName, TextView tvNameClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvContentClick = tvContentClick;
    this.tvName = tvName;
    this.tvNameClick = tvNameClick;
  }

  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mvvm_test and returns the binding object matching that
    // layout ID.
    return ViewDataBinding.<ActivityMvvmTestBinding>inflateInternal(inflater, R.layout.activity_mvvm_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMvvmTestBinding>inflateInternal(inflater, R.layout.activity_mvvm_test, null, false, component);
  }

  @NonNull
  public static ActivityMvvmTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMvvmTestBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout ID so it can build the binding for that layout; the result is cast
    // to this type.
    return (ActivityMvvmTestBinding)bind(component, view, R.layout.activity_mvvm_test);
  }
}
