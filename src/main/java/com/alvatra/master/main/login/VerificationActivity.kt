/*
 * Logs the user in with a phone number and an SMS code, then hands off to LoginPwdActivity. skipTo
 * passes the phone and a hint as the "one" and "two" extras; initView reads them and prefills the
 * phone field. Tapping tvCode validates the phone, calls tvCode.start() and requests a code.
 * Tapping tvLogin sends the phone and code only while a shared watcher keeps tvLogin selected. On
 * success the token is saved, the hint is forwarded to the password screen, and this screen
 * closes.
 */
package com.alvatra.master.main.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alvatra.master.R
import com.alvatra.master.model.LoginData
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ReturnCode
import com.sellario.library.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_verification.*

import java.util.regex.Pattern

class VerificationActivity : BaseActivity(), ClickFastAction {

    companion object {
        /**
         * The default applies only when the argument is omitted; an explicit null is stored as a
         * null extra.
         */
        fun skipTo(activity: Activity, phone: String, hint: String? = "请输入密码") {
            val intent = Intent(activity, VerificationActivity::class.java)
            intent.putExtra("one", phone)
            intent.putExtra("two", hint)
            activity.startActivity(intent)
        }
    }

    private var phone: String? = ""

    private var hint: String? = "请输入密码"

    override fun getLayoutId(): Int {
        return R.layout.activity_verification
    }

    override fun initView() {
        phone = intent.getStringExtra("one")
        // getStringExtra yields null for an absent extra, replacing the field defaults above, so
        // hint may be null when forwarded.
        hint = intent.getStringExtra("two")
        // One watcher on both fields, so the code or the phone typed last enables login.
        val loginGate = object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Needs exactly 6 code characters and 11 phone characters; a 5-character code or a
                // 12-character phone leaves login unselected.
                tvLogin.isSelected = e_code?.text?.length == 6 && e_phone?.text?.length == 11
            }

        }
        e_code.addTextChangedListener(loginGate)
        e_phone.addTextChangedListener(loginGate)
        // Set after the watcher is attached, so the watcher recomputes tvLogin for the prefilled
        // phone, which stays unselected while the code is empty.
        e_phone.setText(phone)
        // Starts selected, so the first tap on tvCode can send a code.
        tvCode.isSelected = true
        val views = arrayOf<View>(
            tvCode, tvLogin, imgBack
        )
        setOnClickListener(*views)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun onClick(view: View) {
        if (view == tvLogin) {
            codeLogin()
        } else if (view == tvCode) {
            // An invalid phone stops here, before the keyboard is hidden or start() is called.
            if (!isValidPhoneNumber(e_phone.text.toString())) {
                toast("手机号有误请重新输入")
                return
            }
            // Only a selected tvCode sends; the keyboard is hidden and start() runs before the
            // network request.
            if (tvCode.isSelected) {
                sendVerifyCode()
                sendCode()
            }
        } else if (view == imgBack) {
            finish()
        }
    }

    private fun sendCode() {
        CommonNetUtils.sendCode(e_phone.text.toString(), object : ModelListener<LoginData?>() {

            // Success needs no action, since the user types the received code.
            override fun onSuccess(data: LoginData?) {

            }

            override fun onFailure(errCode: Int, error: String?) {
                // Failures coded ReturnCode.ERROR_TOAST get no toast here; others show the server
                // message when one is present.
                if (errCode != ReturnCode.ERROR_TOAST) {
                    error?.let { toast(it) }
                }
            }

        })
    }

    private fun codeLogin() {
        if (tvLogin.isSelected) {
            // The code logs the phone in (a new phone gets an account), so the new password goes
            // out with that session's token. A wrong code stays here with the server's message.
            CommonNetUtils.codeLogin("sms", e_phone.text.toString(), e_code.text.toString(), "",
                object : ModelListener<LoginData>() {
                    override fun onSuccess(t: LoginData?) {
                        // The token is saved even if the response body is null.
                        CommonUtils.saveToken(t?.token)
                        LoginPwdActivity.skipTo(this@VerificationActivity, hint)
                        finish()
                    }

                    override fun onFailure(errCode: Int, error: String?) {
                        if (errCode != ReturnCode.ERROR_TOAST) {
                            error?.let { toast(it) }
                        }
                    }
                })
        }
    }

    private fun sendVerifyCode() {
        hideKeyboard(currentFocus)
        tvCode.start()
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Requires a leading 1 followed by exactly 10 digits, 11 in all: "13800000000" matches,
        // while a 10-digit number or one starting with 2 does not.
        val pattern = Pattern.compile("^1\\d{10}\$")
        val matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }

}
