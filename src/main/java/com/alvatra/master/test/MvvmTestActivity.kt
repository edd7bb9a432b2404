/*
 * Connects a TestViewModel to the layout through data binding and updates its name on a click.
 * createViewModel names the class behind mViewModel, bindData puts the instance into the binding,
 * and clicks on tv_name_click arrive in onClick, which calls upDataName.
 */
package com.alvatra.master.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alvatra.master.R
import com.alvatra.master.test.viewModel.TestViewModel
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.mvvm.BaseMvvmActivity

class MvvmTestActivity : BaseMvvmActivity<TestViewModel>(), ClickFastAction {

    companion object {

        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MvvmTestActivity::class.java))
        }
    }

    override fun isUseStatusBar(): Boolean {
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_mvvm_test
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun createViewModel(): Class<TestViewModel> {
        return TestViewModel::class.java
    }

    override fun bindData() {
        // 关联vm和数据
        vDB?.setVariable(1, mViewModel)
        // The lifecycle owner lets LiveData in binding expressions update the views while this
        // activity is active. vDB?. skips both calls when the binding is null.
        vDB?.setLifecycleOwner(this)
    }

    override fun initView() {
        // Registers the view through ClickFastAction so its clicks reach onClick below.
        setOnClickListener(findViewById<TextView>(R.id.tv_name_click))
    }

    override fun onClick(view: View) {
        when (view) {
            findViewById<TextView>(R.id.tv_name_click) -> {
                mViewModel?.upDataName("绑定name成功")
            }
        }
    }
}
