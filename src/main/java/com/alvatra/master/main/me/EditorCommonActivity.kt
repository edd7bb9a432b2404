/*
 * Provides a single-field text editor reused for three profile fields, picked by the "type" extra:
 * 0, 1 or 2. skipTo starts it for result with request code 1, and a confirmed, non-empty entry
 * comes back under "key" with RESULT_OK. initView reads the extras, pre-fills the field and wires
 * the confirm button. setView, run from initData, then sets the title, labels, hint, a
 * 12-character limit, focus and the cursor. With empty input the screen stays open and shows a
 * toast.
 */
package com.alvatra.master.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alvatra.master.R
import com.gyf.immersionbar.ImmersionBar
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.MyTitleBar

class EditorCommonActivity : BaseActivity(), ClickFastAction {
    companion object {
        /**
         * The title is used as the initial field text, and projectType 1 only changes the confirm
         * button background. The caller reads the result in onActivityResult for request code 1.
         */
        fun skipTo(
            activity: Activity,
            type: Int,
            title: String? = "",
            projectType: Int = 0
        ) {
            val intent = Intent(activity, EditorCommonActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            intent.putExtra("project_type", projectType)
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_common
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).init()
        projectType = intent.getIntExtra("project_type", 0)
        if (projectType == 1) {
            findViewById<TextView>(R.id.tvOk)
                .setBackgroundResource(R.drawable.bg_gradient_ql_common)
        }
        type = intent.getIntExtra("type", 0)
        // getStringExtra returns null when the extra is absent. The check then skips pre-filling,
        // while the default "" from skipTo pre-fills an empty string.
        title = intent.getStringExtra("title")
        if (title != null) {
            findViewById<EditText>(R.id.et1).setText(title)
        }
        setOnClickListener(findViewById<TextView>(R.id.tvOk))
    }

    override fun initData(savedInstanceState: Bundle?) {
        setView()
    }

    private fun setView() {
        // A type outside 0 to 2 keeps the layout's own texts and sets no length filter, but focus
        // and cursor placement below still run.
        when (type) {
            0 -> {
                findViewById<MyTitleBar>(R.id.my_title).setTitleContent("昵称")
                findViewById<TextView>(R.id.tv1).text = "昵称"
                findViewById<EditText>(R.id.et1).hint = "填写您的昵称吧"
                findViewById<TextView>(R.id.tv2).text =
                    "温馨提示:\n昵称仅支持输入1-12个字符的汉字、字母、符号,不允许重复"
                // This replaces any existing filters. Since the field was already pre-filled in
                // initView, a stored value longer than 12 characters is kept as is, and the limit
                // applies only to later edits.
                findViewById<EditText>(R.id.et1).filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(12)
                )
            }

            1 -> {
                findViewById<MyTitleBar>(R.id.my_title).setTitleContent(
                    "个性签名"
                )
                findViewById<TextView>(R.id.tv1).text = "签名"
                findViewById<EditText>(R.id.et1).hint = "填写个性签名吧"
                findViewById<TextView>(R.id.tv2).text =
                    "温馨提示:\n个性签名仅支持输入1-12个字符的汉字、字母、符号,不允许重复"

                findViewById<EditText>(R.id.et1).filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(12)
                )
            }

            2 -> {
                findViewById<MyTitleBar>(R.id.my_title).setTitleContent("职业")
                findViewById<TextView>(R.id.tv1).text = "职业"
                findViewById<EditText>(R.id.et1).hint = "填写您的职业吧"
                findViewById<TextView>(R.id.tv2).text =
                    "温馨提示:\n职业仅支持输入1-12个字符的汉字、字母"
                findViewById<EditText>(R.id.et1).filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(12)
                )
            }
        }
        //设置获取焦点
        findViewById<EditText>(R.id.et1).requestFocus()
        //设置光标位置
        findViewById<EditText>(R.id.et1).setSelection(
            findViewById<EditText>(
                R.id.et1
            ).text.toString().length
        )
    }


    /**
     * Filled from the intent in initView; until then type is 0, which setView treats as the first
     * case.
     */
    private var type = 0
    private var title: String? = ""
    private var projectType = 0
    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.tvOk)) {
            // The text is returned as typed, untrimmed. Whether it counts as present is decided by
            // JudgeUtil.valid.
            if (JudgeUtil.valid(findViewById<EditText>(R.id.et1).text.toString())) {
                val intent = Intent()
                intent.putExtra("key", findViewById<EditText>(R.id.et1).text.toString())
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // No result is set here, so the activity stays open and the caller gets nothing
                // until a valid entry is confirmed.
                toast("请输入内容")
            }
        }
    }
}
