package com.sellario.library.base.mvp

/**
 * Contracts between an MVP view and its presenter.
 */
interface BaseContract {

    /**
     * The view side. BaseActivity already provides toast, so an activity implements it as is.
     */
    interface IBaseView {
        fun toast(content: String)
    }

    interface IBasePresenter {
        fun login(name: String)
    }
}
