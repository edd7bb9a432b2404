/*
 * Gives fragments a view model scoped to the fragment itself, not its activity. It is fetched in
 * onViewCreated from the class named by createViewModel, and bindData runs right after.
 */
package com.sellario.library.base.mvvm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sellario.library.base.BaseFragment

abstract class BaseMvvmFragment<T : BaseViewModel> : BaseFragment(true) {

    protected var mViewModel: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mViewModel is null before onViewCreated, so code in earlier callbacks must not rely on
        // it.
        mViewModel = ViewModelProvider(this).get(createViewModel())
        bindData()
    }

    protected abstract fun createViewModel(): Class<T>

    protected abstract fun bindData()
}
