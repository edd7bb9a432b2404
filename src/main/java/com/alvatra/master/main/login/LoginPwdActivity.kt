/*
 * Lets the user set a new password. The hint comes from the "two" extra that skipTo writes, and
 * tvLogin becomes selected once the input reaches 8 characters; imgLook toggles between masked and
 * plain text. Tapping a selected tvLogin sends the password through CommonNetUtils.updatePwd.
 * Success clears "is_need_modification" and closes the screen, while failure toasts the message.
 */
package com.alvatra.master.main.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.alvatra.master.R
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.SPUtils

import kotlinx.android.synthetic.main.activity_login_pwd.*

class LoginPwdActivity : BaseActivity(), ClickFastAction {

    // This default is replaced in initView by the intent extra, which is null if the activity is
    // started without "two".
    private var hint: String? = "请输入密码"

    override fun getLayoutId(): Int {
        return R.layout.activity_login_pwd
    }

    override fun initView() {
        hint = intent?.getStringExtra("two")
        e_m.hint = hint
        e_m.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Minimum of 8 characters, the same threshold as password login in
                // LoginNewActivity.
                tvLogin.isSelected = s?.length!! >= 8
            }
        })
        // Input starts masked; imgLook's handler tests for this type to decide which way to
        // toggle.
        e_m.transformationMethod = PasswordTransformationMethod()
        setOnClickListener(tvLogin, imgBack, imgLook)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only for the CommonUtils.MAJIA.CIG package name: shows imgJt and tvTitle, hides img_bg
        // while keeping its space, and removes tvApp and tvd.
        if (CommonUtils.pName() == CommonUtils.MAJIA.CIG) {
            imgJt.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            img_bg.visibility = View.INVISIBLE
            tvApp.visibility = View.GONE
            tvd.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        if (view == tvLogin) {
            codeLogin()
        } else if (view == imgBack) {
            finish()
        } else if (view == imgLook) {
            // A null transformation shows plain text; the icon is swapped to match each state.
            if (e_m.transformationMethod is PasswordTransformationMethod) {
                e_m.transformationMethod = null
                imgLook.setImageResource(R.mipmap.icon_login_e_xs)
            } else {
                e_m.transformationMethod = PasswordTransformationMethod()
                imgLook.setImageResource(R.mipmap.icon_login_e_yc)
            }
            // 设置光标位于文本末尾
            val text = e_m.text
            if (text != null) {
                e_m.setSelection(text.length)
            }
        }
    }

    private fun codeLogin() {
        if (tvLogin.isSelected) {
            // Sends 0 and an empty old password, with the typed text as the new password.
            CommonNetUtils.updatePwd(0, "", e_m.text.toString(),
                object : ModelListener<Int>() {

                    override fun onSuccess(t: Int?) {
                        SPUtils.put("is_need_modification", false)
                        finish()
                    }

                    override fun onFailure(errCode: Int, error: String?) {
                        // Every error message is toasted here, with no ReturnCode.ERROR_TOAST
                        // filter.
                        error?.let { toast(it) }
                    }

                })
        }
    }


    companion object {
        /**
         * hint defaults to the field's initial text and is always written as "two", so the screen
         * shows it unless a caller passes null.
         */
        fun skipTo(activity: Activity,hint:String?="请输入密码") {
            val intent = Intent(activity, LoginPwdActivity::class.java)
            intent.putExtra("two",hint)
            activity.startActivity(intent)
        }
    }

}
