package com.sellario.library.base.mvp

import android.os.Bundle
import com.sellario.library.base.BaseActivity

abstract class BaseMvpActivity<P : BaseContract.IBasePresenter> : BaseActivity() {

    protected lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, which runs initView and initData, so both can use it.
        presenter = createPresenter()
        super.onCreate(savedInstanceState)
    }

    protected abstract fun createPresenter(): P
}
