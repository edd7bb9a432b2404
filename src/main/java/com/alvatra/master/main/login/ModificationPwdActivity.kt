/*
 * Lets the user set or change the login password, in one of two modes chosen by the stored boolean
 * "is_need_modification". When that flag is true, only one field is shown, and its text goes to
 * the server as the new password with an empty old password. Otherwise, old, new and repeat fields
 * appear, the two new entries must match, and the old password plus the repeated one are sent.
 * Text watchers keep tvOk selected only while the visible fields are long enough, and onClick does
 * nothing on an unselected tvOk. Success clears the flag and closes the screen, while failure
 * toasts the server message.
 */
package com.alvatra.master.main.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alvatra.master.R
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.SPUtils
import kotlinx.android.synthetic.main.activity_modification_pwd.*

class ModificationPwdActivity : BaseActivity(), ClickFastAction {

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, ModificationPwdActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_modification_pwd
    }

    override fun initView() {
        // Overwrites the field's initial true, so the mode depends on the stored flag, not on that
        // initializer.
        isFirstSetting = SPUtils.getBoolean("is_need_modification")
        // Change mode shows the extra fields and the forget link; first-setting mode keeps the
        // layout's own visibility.
        if (!isFirstSetting){
            tvTop.visibility = View.GONE
            eOld.hint = "请输入原密码"
            eNew.visibility = View.VISIBLE
            line2.visibility = View.VISIBLE
            eNewAgain.visibility = View.VISIBLE
            line3.visibility = View.VISIBLE
            tvForget.visibility = View.VISIBLE
        }
        eOld.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (isFirstSetting){
                    // The elvis binds before the comparison, so null text counts as length 0: 7
                    // characters leave tvOk unselected, 8 select it.
                    tvOk.isSelected = s?.length ?: 0 >= 8
                }else{
                    // All three fields must reach 8 characters; for example, 8, 8 and 5 characters
                    // still leave tvOk unselected.
                    tvOk.isSelected = s?.length ?: 0 >= 8 && eNew.text?.length ?: 0 >= 8 && eNewAgain.text?.length ?: 0 >= 8
                }
            }

        })
        eNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each watcher rechecks all three fields, so the button state follows whichever
                // field changed last.
                tvOk.isSelected = s?.length ?: 0 >= 8 && eOld.text?.length ?: 0 >= 8 && eNewAgain.text?.length ?: 0 >= 8
            }

        })
        eNewAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                tvOk.isSelected = s?.length ?: 0 >= 8 && eNew.text?.length ?: 0 >= 8 && eOld.text?.length ?: 0 >= 8
            }

        })
        val views = arrayOf<View>(
            tvOk, tvForget
        )
        setOnClickListener(*views)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun onClick(v: View) {
        if (v == tvOk) {
            // The selected state doubles as the enabled flag, so taps while it is unselected are
            // ignored.
            if (tvOk.isSelected) {
                if (isFirstSetting){
                    // Mode 0 with an empty old password: the single field's text is the new
                    // password.
                    CommonNetUtils.updatePwd(0, "", eOld.text.toString(), object : ModelListener<Int?>() {

                        override fun onSuccess(data: Int?) {
                            // Clearing the flag makes the next opening of this screen use change
                            // mode.
                            SPUtils.put("is_need_modification", false)
                            finish()
                        }

                        override fun onFailure(errCode: Int, error: String?) {
                            error?.let { toast(it) }
                        }

                    })
                }else{
                    // The mismatch check runs before any request; on mismatch it toasts and sends
                    // nothing.
                    if (eNew.text.toString() != eNewAgain.text.toString()){
                        toast("两次输入的新密码不一致！")
                        return
                    }
                    // Sends eNewAgain, which the check above has shown equals eNew.
                    CommonNetUtils.updatePwd(1, eOld.text.toString(), eNewAgain.text.toString(), object : ModelListener<Int?>() {

                        override fun onSuccess(data: Int?) {
                            SPUtils.put("is_need_modification", false)
                            finish()
                        }

                        override fun onFailure(errCode: Int, error: String?) {
                            error?.let { toast(it) }
                        }

                    })
                }

            }
        }else if (v == tvForget){
            // Moves to LoginPwdActivity and closes this screen, so back does not return here.
            LoginPwdActivity.skipTo(this)
            finish()
        }
    }

    // True when the password must be set for the first time (only one input field is shown)
    private var isFirstSetting = true

}
