package com.sellario.library.base.mvp

/**
 * Demo presenter: it only reports the name back to its view.
 */
class LoginPresenter(private val view: BaseContract.IBaseView) : BaseContract.IBasePresenter {

    override fun login(name: String) {
        view.toast(name)
    }
}
