/*
 * Result screen for a claim, driven by three extras that skipTo writes: "id", "type" and "one",
 * the success flag. Only type 0 has its own behaviour: a failed claim changes the title, and
 * tvStart opens the column screen for id. A tap on tvStart finishes the screen whatever the type.
 */
package com.alvatra.master.main.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alvatra.master.R
import com.alvatra.master.util.CommonSkip
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.view.MyTitleBar

class CommonClaimActivity : BaseActivity(), ClickFastAction {


    companion object {
        /**
         * The success flag is stored under the key "one", and initView reads it back under that
         * key.
         */
        fun skipTo(activity: Activity,id: String? = "",type: Int = 0,isSuccess: Boolean = true) {
            val intent = Intent(activity, CommonClaimActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("type",type)
            intent.putExtra("one",isSuccess)
            activity.startActivity(intent)
        }
    }

    private var type  = 0

    private var id: String? = ""

    private var isSuccess = true

    override fun getLayoutId(): Int {
        return R.layout.activity_common_cliam
    }
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        id = intent.getStringExtra("id")
        type = intent.getIntExtra("type",0)
        // These getter defaults match skipTo's defaults, so a launch with no extras acts like a
        // successful type-0 claim.
        isSuccess = intent.getBooleanExtra("one",true)
        // The title changes only for a failed type-0 claim; any other case keeps the layout's
        // title.
        if (!isSuccess) {
            if (type == 0) {
                findViewById<MyTitleBar>(R.id.myTitle).setTitleContent("领取专栏")
            }
        }
        setOnClickListener(findViewById<TextView>(R.id.tvStart))
    }

    override fun onClick(v: View) {
        // tvStart is the only view registered for clicks, and it is found again here for the
        // comparison.
        if (v == findViewById<TextView>(R.id.tvStart)) {
            if (type == 0) {
                CommonSkip.skipToColumn(this, id)
            }
            // Runs for every type, so a non-zero type just closes the screen.
            finish()
        }
    }
}
