/*
 * Shows a fixed layout whose only action is the tvStart button, which closes the activity and
 * returns to the previous screen; skipTo starts it without any extras.
 */
package com.alvatra.master.main.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import kotlinx.android.synthetic.main.activity_exam_submit.*

/**
 * 考试提交页面
 */
class ExamSubmitActivity : BaseActivity(), ClickFastAction {

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, ExamSubmitActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_submit
    }

    override fun initView() {
        setOnClickListener(tvStart)
    }

    // Nothing is loaded, so the screen depends only on its layout.
    override fun initData(savedInstanceState: Bundle?) {}

    override fun onClick(v: View) {
        if (v == tvStart) {
            // Only the current activity is closed; nothing is passed back.
            finish()
        }
    }
}
