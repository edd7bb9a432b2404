/*
 * Gives activities a view model scoped to the activity: onCreate runs the base setup, fetches the
 * class named by createViewModel from ViewModelProvider, then calls bindData.
 */
package com.sellario.library.base.mvvm

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.sellario.library.base.BaseActivity

abstract class BaseMvvmActivity<T : BaseViewModel> : BaseActivity(true) {

    protected var mViewModel: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewModel stays null until here, so subclasses should read it from bindData onward.
        mViewModel = ViewModelProvider(this).get(createViewModel())
        bindData()
    }

    protected abstract fun createViewModel(): Class<T>

    protected abstract fun bindData()
}
