/*
 * Shows a long fixed text in a MoreTextView and, when a span in it is clicked, lifts the view's
 * line cap and sets the same text again. All of this is set up in initData; initView and onClick
 * have empty bodies. Other screens open it through skipTo.
 */
package com.alvatra.master.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvatra.master.R
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.view.fold.MoreTextView
import com.sellario.library.view.fold.MyClickSpan

class FoldTextActivity : BaseActivity(), ClickFastAction {

    companion object {

        /**
         * Takes an Activity rather than a plain Context, so the intent can be started without a
         * new-task flag.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    FoldTextActivity::class.java
                )
            )
        }
    }

    override fun isUseStatusBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fold_text
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<MoreTextView>(R.id.tv_content).text = "的说法发射点发射点阿三发射点发射点发生的故事发改委阿迪斯点阿三发射点发射点发生的故事发改委阿迪斯发生了飞机奥迪噶都放假啊点阿三发射点发射点发生的故事发改委阿迪斯发生了飞机奥迪噶都放假啊点阿三发射点发射点发生的故事发改委阿迪斯发生了飞机奥迪噶都放假啊点阿三发射点发射点发生的故事发改委阿迪斯发生了飞机奥迪噶都放假啊发生了飞机奥迪噶都放假啊发九三发动机弗拉就案发时考虑对方建安费了第三方安抚；爱神的箭按时阿斯顿手机卡放假啊是案件数量啊啊"
        findViewById<MoreTextView>(R.id.tv_content).setOnAllSpanClickListener(object: MyClickSpan.OnAllSpanClickListener{
            override fun onClick(widget: View) {
                // Int.MAX_VALUE is the largest possible cap, so the view is no longer held to a
                // small number of lines.
                findViewById<MoreTextView>(R.id.tv_content).maxLine=Int.MAX_VALUE
                // The text is assigned again after the cap changes, so the view gets its content
                // under the new limit.
                findViewById<MoreTextView>(R.id.tv_content).text = "的说法发射点发射点阿三发射点发射点发生的故事发改委阿迪斯点阿三发射点发射点发生的故事发改委阿迪斯发生了飞机奥迪噶都放假啊点阿三发射点发射点发生的故事发改委阿迪斯发生了飞机奥迪噶都放假啊点阿三发射点发射点发生的故事发改委阿迪斯发生了飞机奥迪噶都放假啊点阿三发射点发射点发生的故事发改委阿迪斯发生了飞机奥迪噶都放假啊发生了飞机奥迪噶都放假啊发九三发动机弗拉就案发时考虑对方建安费了第三方安抚；爱神的箭按时阿斯顿手机卡放假啊是案件数量啊啊"
            }

        })
    }

    override fun initView() {

    }

    override fun onClick(view: View) {

    }

}
