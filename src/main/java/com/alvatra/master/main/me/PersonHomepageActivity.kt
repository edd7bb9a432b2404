/*
 * Personal homepage screen started through skipTo, which passes an id extra that initView reads
 * back. initView enlarges the tap area of tvGz and registers the click targets, initData fills the
 * stat texts, and onClick routes taps to the edit and attention screens.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.utils.TextCommonUtils
import com.sellario.library.view.bitmap.GlideUtil
import kotlinx.android.synthetic.main.activity_person_home_page.*

/**
 * 个人主页
 */
class PersonHomepageActivity : BaseActivity(), ClickFastAction {

	companion object {
		/**
		 * The id defaults to an empty string when omitted.
		 */
		fun skipTo(activity: Activity, id: String? = "") {
			Intent(activity, PersonHomepageActivity::class.java).run {
				putExtra("id", id)
				activity.startActivity(this)
			}
		}
	}

	private var id: String? = ""
	override fun initView() {
		id = intent.getStringExtra("id")
		GlideUtil.setTouchDelegate(findViewById(R.id.tvGz), 50)
		setOnClickListener(tvGz, tvEditor, tvNum, imgRight)
	}

	override fun initData(savedInstanceState: Bundle?) {
		setView()
	}

	private fun setView() {
		// Each start and end index pair covers the digits in its string, e.g. 4 to 7 spans "245"
		// in this first call.
		TextCommonUtils.setChangeString(tvStudy, "今日学习245分钟", 4, 7, 1.2f, R.color.black)
		TextCommonUtils.setChangeString(tvContinuous, "连续245天", 2, 5, 1.2f, R.color.black)
		TextCommonUtils.setChangeString(tvAll, "总学习2453小时", 3, 7, 1.2f, R.color.black)
		TextCommonUtils.setChangeString(tvNum, "共0张", 1, 2, 1.2f, R.color.black)
	}

	override fun onClick(v: View) {
		when (v) {
			tvEditor -> PersonEditActivity.skipTo(this)
			tvGz -> MyAttentionActivity.skipTo(this)
			tvNum -> ""
			imgRight -> ""
		}
	}

	override fun getLayoutId() = R.layout.activity_person_home_page
}
