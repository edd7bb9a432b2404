/*
 * Connects a login form to the MVP base. createPresenter supplies a LoginPresenter bound to this
 * view, and the submit button passes the trimmed query text to that presenter's login method. The
 * presenter field used in initView comes from BaseMvpActivity.
 */
package com.alvatra.master.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.alvatra.master.R
import com.sellario.library.base.mvp.BaseContract
import com.sellario.library.base.mvp.BaseMvpActivity
import com.sellario.library.base.mvp.LoginPresenter

class MvpTestActivity : BaseMvpActivity<BaseContract.IBasePresenter>(), BaseContract.IBaseView {

    companion object {

        fun skipTo(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    MvpTestActivity::class.java
                )
            )
        }
    }

    override fun createPresenter(): BaseContract.IBasePresenter {
        // Passing this activity gives the presenter its IBaseView.
        return LoginPresenter(this)
    }

    override fun isUseStatusBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mvp_test
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        findViewById<Button>(R.id.submit).setOnClickListener {
            // trim drops the surrounding spaces, so " abc " is sent as "abc". An empty or blank
            // field sends an empty string.
            presenter.login(findViewById<EditText>(R.id.edit_query).text.toString().trim())
        }
    }

}
