/*
 * Login screen that signs a user in either with a phone number and SMS code or with a phone number
 * and password. loginType records the current mode. The three text watchers and the mode switch
 * all call updateLoginGate, which stores the result in tvLogin's selected state, and codeLogin
 * reads that state before doing anything. Both sending a code and logging in also require the
 * agreement checkbox to be ticked, otherwise the clHintAgreement hint is shown. A successful login
 * saves the token, may ask for a new initial password in password mode, and then moves to the main
 * screen.
 */
package com.alvatra.master.main.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.master.R
import com.alvatra.master.main.MyApplication
import com.alvatra.master.model.LoginData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.UrlUtils
import com.alvatra.master.view.CountdownView
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.net.ReturnCode
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.SPUtils
import com.sellario.library.utils.TextCommonUtils
import com.sellario.library.view.ClearEditText
import com.sellario.library.view.bitmap.GlideUtil
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

// 登录页面
class LoginActivity : BaseActivity(), ClickFastAction {
    // 0 代表动态验证码登录 1 代表密码登录
    private var loginType = 0

    override fun initView() {
        // Any saved token is cleared as soon as the screen is built, so the only token present
        // afterwards is the one saved by a successful codeLogin.
        CommonUtils.clearToken()

        // Every edit to the code, password or phone field re-runs updateLoginGate, so the login
        // button's state always reflects the current text and the current mode.
        findViewById<ClearEditText>(R.id.e_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginGate()
            }
        })

        findViewById<ClearEditText>(R.id.e_m).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginGate()
            }
        })

        findViewById<ClearEditText>(R.id.e_phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateLoginGate()
            }
        })

        GlideUtil.setTouchDelegate(findViewById<ImageView>(R.id.imgLook), 30)
        agreementView()

        // This activity handles taps for all these views in onClick, which tells them apart by
        // comparing the tapped view with each looked-up view.
        setOnClickListener(
            findViewById<View>(R.id.tvCode),
            findViewById(R.id.tvLogin),
            findViewById(R.id.oneKeyLogin),
            findViewById(R.id.imgWx),
            findViewById(R.id.imgQq),
            findViewById(R.id.imgWb),
            findViewById(R.id.imgBack),
            findViewById(R.id.tvRegister),
            findViewById(R.id.tvForget),
            findViewById(R.id.clChange),
            findViewById(R.id.imgLook)
        )
    }

    private fun agreementView() {
        // 设置复选框触摸区域
        val login_check_box = findViewById<AppCompatCheckBox>(R.id.login_check_box)
        GlideUtil.setTouchDelegate(login_check_box, 50)

        // The two bracketed phrases must appear in wordContent exactly as written in conentString,
        // and each phrase is matched by index to the colour and listener at the same position in
        // the next two arrays.
        val wordContent = "我已阅读并同意" + CommonUtils.getAppName() + "《用户协议》及《隐私政策》"
        val conentString = arrayOf("《用户协议》", "《隐私政策》")

        val iColorArr = intArrayOf(R.color.c_4a8af5, R.color.c_4a8af5)

        val listener =
            arrayOf(View.OnClickListener { v ->
                // 跳转到用户协议
                CommonSkip.skipToWeb(this@LoginActivity, UrlUtils.getUserAgreementUrl(), "用户协议")
            }, View.OnClickListener { v ->
                // 跳转到隐私政策
                CommonSkip.skipToWeb(this@LoginActivity, UrlUtils.getPrivacyPolicyUrl(), "隐私政策")
            })

        val tv_agree_describe = findViewById<AppCompatTextView>(R.id.tv_agree_describe)
        TextCommonUtils.setClickableText(
            this@LoginActivity,
            tv_agree_describe,
            wordContent,
            conentString,
            iColorArr,
            listener
        )

        // Only ticking the box has an effect here: it calls initUm and hides the agreement hint
        // each time. Unticking changes nothing, and the hint stays hidden until a code or login
        // tap finds the box unticked.
        findViewById<AppCompatCheckBox>(R.id.login_check_box).setOnCheckedChangeListener { buttonView, isChecked ->
            // 监听协议勾选的情况
            if (isChecked) {
                MyApplication.app.initUm()
                findViewById<ConstraintLayout>(R.id.clHintAgreement).visibility = View.GONE
            }
        }

        // The code button starts out selected, and onClick sends a code only while it is selected,
        // so this line enables the first send.
        findViewById<CountdownView>(R.id.tvCode).isSelected = true
    }

    override fun onClick(view: View) {
        if (view == findViewById<TextView>(R.id.tvLogin)) {
            codeLogin()
        } else if (view == findViewById<CountdownView>(
                R.id.tvCode
            )
        ) {
            // Sending a code requires the agreement first, then a valid phone number. For example,
            // "12345" is rejected with a toast before any request is made.
            if (findViewById<AppCompatCheckBox>(R.id.login_check_box).isChecked) {
                if (!isValidPhoneNumber(findViewById<ClearEditText>(R.id.e_phone).text.toString())) {
                    toast("手机号有误请重新输入")
                    return
                }

                // sendVerifyCode hides the keyboard and starts the countdown before sendCode makes
                // the request. A failed request only shows a toast and leaves the countdown
                // running.
                if (findViewById<CountdownView>(R.id.tvCode).isSelected) {
                    sendVerifyCode()
                    sendCode()
                }
            } else {
                findViewById<ConstraintLayout>(R.id.clHintAgreement).visibility = View.VISIBLE
            }
        } else if (view == findViewById<ImageView>(R.id.imgBack)) {
            finish()
        } else if (view == findViewById<TextView>(R.id.oneKeyLogin) || view == findViewById<ImageView>(
                R.id.imgWx
            ) || view == findViewById<ImageView>(R.id.imgQq) || view == findViewById<ImageView>(
                R.id.imgWb
            )
        ) {
        } else if (view == findViewById<ImageView>(R.id.imgLook)) {
            val e_m = findViewById<ClearEditText>(R.id.e_m)
            // A null transformation shows the password as plain text. The icon is swapped to
            // match, so each tap flips between the hidden and shown states.
            if (e_m.transformationMethod is PasswordTransformationMethod) {
                e_m.transformationMethod = null
                findViewById<ImageView>(R.id.imgLook).setImageResource(R.mipmap.icon_login_e_xs)
            } else {
                e_m.transformationMethod = PasswordTransformationMethod()
                findViewById<ImageView>(R.id.imgLook).setImageResource(R.mipmap.icon_login_e_yc)
            }

            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            findViewById<ClearEditText>(R.id.e_m).text?.let {
                findViewById<ClearEditText>(R.id.e_m).setSelection(it.length)
            }
        } else if (view == findViewById<TextView>(R.id.tvRegister)) {
            // The phone number typed so far is passed on. The forgot-password route below uses the
            // same screen with an extra prompt text.
            VerificationActivity.skipTo(this@LoginActivity, findViewById<ClearEditText>(R.id.e_phone)?.text.toString())
        } else if (view == findViewById<TextView>(R.id.tvForget)) {
            VerificationActivity.skipTo(
                this@LoginActivity, findViewById<ClearEditText>(R.id.e_phone)?.text.toString(), "请输入新密码"
            )
        } else if (view == findViewById<ConstraintLayout>(R.id.clChange)) {
            // Switching to password mode always resets the password to hidden with the matching
            // icon. Switching back to code mode does not clear either field.
            if (loginType == 0) {
                // 切换到密码登录界面
                loginType = 1
                findViewById<ConstraintLayout>(R.id.clY).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clM).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvC).text = "验证码登录"
                findViewById<TextView>(R.id.tvRegister).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvForget).visibility = View.VISIBLE
                findViewById<ClearEditText>(R.id.e_m).transformationMethod = PasswordTransformationMethod()
                findViewById<ImageView>(R.id.imgLook).setImageResource(R.mipmap.icon_login_e_yc)

                // The gate must be recomputed because the two modes check different fields. For
                // example, with an 11-digit phone, an empty code and a 10-character password, the
                // gate is false in code mode and becomes true after switching to password mode.
                updateLoginGate()
            } else {
                // 切换到短信登录
                loginType = 0

                findViewById<TextView>(R.id.tvRegister).visibility = View.GONE
                findViewById<TextView>(R.id.tvForget).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clY).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clM).visibility = View.GONE
                findViewById<TextView>(R.id.tvC).text = "密码登录"

                updateLoginGate()
            }
        }
    }

    /**
     * tvLogin's selected state is the login gate that codeLogin checks: an 11-character phone
     * number plus a 6-character code in code mode, or a password of at least 8 characters in
     * password mode.
     */
    private fun updateLoginGate() {
        // A missing field or null text gives a null length, which never equals 11 or 6, so the
        // gate is false. In password mode a null password counts as 0, which is below 8. The code
        // must be exactly 6 characters, so 5 or 7 both fail.
        findViewById<TextView>(R.id.tvLogin).isSelected = findViewById<ClearEditText>(R.id.e_phone)?.text?.length == 11 &&
            if (loginType == 0) {
                findViewById<ClearEditText>(R.id.e_code)?.text?.length == 6
            } else {
                (findViewById<ClearEditText>(R.id.e_m)?.text?.length ?: 0) >= 8
            }
    }

    /**
     * Requests an SMS code for the phone field's current text. Nothing is done on success. A
     * failure is toasted unless its code is ReturnCode.ERROR_TOAST or the message is null.
     */
    private fun sendCode() {
        CommonNetUtils.sendCode(
            findViewById<ClearEditText>(R.id.e_phone).text.toString(), object : ModelListener<LoginData>() {
                override fun onSuccess(t: LoginData?) {

                }

                override fun onFailure(errCode: Int, error: String?) {
                    if (errCode != ReturnCode.ERROR_TOAST && error != null) {
                        toast(error)
                    }
                }
            }
        )
    }

    private fun codeLogin() {
        // When the gate is closed the tap is ignored with no message, so a user with incomplete
        // fields gets no feedback from this button.
        if (!findViewById<TextView>(R.id.tvLogin).isSelected) {
            return
        }

        if (findViewById<AppCompatCheckBox>(R.id.login_check_box).isChecked) {
            // The mode decides between "sms" and "account", but the phone, code and password
            // fields are all sent whatever the mode.
            CommonNetUtils.codeLogin(
                if (loginType == 0) "sms" else "account",
                findViewById<ClearEditText>(R.id.e_phone).text.toString(),
                findViewById<ClearEditText>(R.id.e_code).text.toString(),
                findViewById<ClearEditText>(R.id.e_m).text.toString(),
                object : ModelListener<LoginData>() {
                    override fun onSuccess(t: LoginData?) {
                        // The login event is posted before the token is saved, so anything
                        // reacting to it immediately runs before saveToken.
                        EventBus.getDefault().post(BaseEventMap.CommonLogin(2))

                        CommonUtils.saveToken(t?.token)
                        // The flag is true only when the server returns canUpdateInitPassword ==
                        // 1. A null result stores false.
                        SPUtils.put("is_need_modification", t != null && t.canUpdateInitPassword==1)

                        // The new-password dialog appears only in password mode. A code login can
                        // still store the flag as true without showing the dialog.
                        if (t != null && t.canUpdateInitPassword == 1 && loginType != 0) {
                            // 需要弹出输入密码的弹窗
                            DialogUtils.pwdDialog(
                                this@LoginActivity, "",
                                object : ModelListener2 {
                                    override fun onSuccess(password: String) {
                                        if (JudgeUtil.valid(password)) {
                                            // 修改初始登录密码
                                            CommonNetUtils.updatePwd(
                                                0,
                                                findViewById<ClearEditText>(R.id.e_m).text.toString(),
                                                password,
                                                object : ModelListener<Int>() {
                                                    override fun onSuccess(t: Int?) {
                                                        // The flag is cleared only when the password update
                                                        // succeeds. A failed update, or a password rejected
                                                        // by JudgeUtil.valid, leaves it true.
                                                        SPUtils.put("is_need_modification", false)
                                                    }

                                                    override fun onFailure(
                                                        errCode: Int,
                                                        error: String?,
                                                    ) {

                                                    }
                                                })
                                        }

                                        // Navigation to the main screen happens straight after the
                                        // update request is started, without waiting for its
                                        // result.
                                        CommonSkip.skipToMain(this@LoginActivity)
                                    }
                                })
                        } else {
                            CommonSkip.skipToMain(this@LoginActivity)
                        }
                    }

                    override fun onFailure(errCode: Int, error: String?) {
                        if (errCode != ReturnCode.ERROR_TOAST && error != null) {
                            toast(error)
                        }
                    }
                })
        } else {
            // With the agreement unticked, a valid gate still does not log in; the hint is shown
            // instead.
            findViewById<ConstraintLayout>(R.id.clHintAgreement).visibility = View.VISIBLE
        }
    }

    private fun sendVerifyCode() {
        // Hides the keyboard for whichever view currently has focus, then starts the code button's
        // countdown.
        hideKeyboard(currentFocus)

        findViewById<CountdownView>(R.id.tvCode).start()
    }

    /**
     * 手机号合法性校验
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // The number must be "1" followed by exactly ten digits, 11 characters in all. For
        // example, "12345678901" matches, while "1234567890" (10 digits) and "22345678901" do not.
        // The pattern is compiled again on every call.
        val pattern = Pattern.compile("^1\\d{10}$")

        return pattern.matcher(phoneNumber).matches()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * Opens the login screen with a plain intent that carries no extras or flags.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }
}
