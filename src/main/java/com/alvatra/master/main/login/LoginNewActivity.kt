/*
 * Drives a login screen with two modes, SMS code and account password, switched by mTabView and
 * held in loginType. Text watchers on the three inputs and tab switches recompute tvLogin's
 * selected state, which codeLogin treats as its enabled flag; tvCode's selected state likewise
 * gates sending a code. Both sending a code and logging in also require login_check_box to be
 * checked, otherwise clHintAgreement is shown. A successful login saves the token and stores
 * "is_need_modification". It then goes straight to the main screen or, for password logins that
 * allow it, first offers a password change.
 */
package com.alvatra.master.main.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alvatra.master.R
import com.alvatra.master.main.MyApplication
import com.alvatra.master.model.LoginData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.UrlUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.net.ReturnCode
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.SPUtils
import com.sellario.library.utils.TextCommonUtils
import com.sellario.library.view.bitmap.GlideUtil

import java.util.ArrayList
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_login_new.*

import org.greenrobot.eventbus.EventBus

class LoginNewActivity : BaseActivity(), ClickFastAction {

    // 0验证码登录 1密码登录
    private var loginType = 0
    /**
     * Tab titles for mTabView; position 0 is code login and position 1 is password login, matching
     * loginType.
     */
    private val labelList = ArrayList<LabelData>()

    override fun getLayoutId(): Int {
        return R.layout.activity_login_new
    }

    override fun initView() {
        // Clears any saved token as soon as the screen builds its views, before a new login can
        // happen.
        CommonUtils.clearToken()
        // Each of the three watchers only reruns updateLoginEnabled, so typing in any field can
        // enable or disable tvLogin.
        e_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginEnabled()
            }
        })
        e_m.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginEnabled()
            }
        })
        e_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginEnabled()
            }
        })
        agreementView()
        setOnClickListener(tvCode, tvLogin, imgBack, tvCodeNo, tvForget)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Clearing first keeps the list at exactly two tabs if initData runs more than once.
        labelList.clear()
        labelList.add(LabelData("0", "验证码登录"))
        labelList.add(LabelData("0", "密码登录"))
        mTabView?.setData(R.layout.layout_tab_layout_view_img_normal, labelList)
        // Selecting a tab sets loginType, relabels e_phone, and shows clY for code mode or clM for
        // password mode. It then rechecks the enable rule, because the required field changes with
        // the mode.
        mTabView?.setSelectedPosition {
            if (it == 0) {
                loginType = 0
                e_phone.hint = "手机号"
                clY.visibility = View.VISIBLE
                clM.visibility = View.GONE
            } else {
                loginType = 1
                e_phone.hint = "账号"
                clY.visibility = View.GONE
                clM.visibility = View.VISIBLE
            }
            updateLoginEnabled()
        }
    }


    /**
     * 用户协议辅助展示文本
     */
    private fun agreementView() {
        // Enlarges the checkbox's touch area by 50 through GlideUtil.setTouchDelegate.
        GlideUtil.setTouchDelegate(login_check_box, 50)
        // Makes the two document names inside the sentence clickable, each opening its URL in a
        // web page titled with the same text.
        TextCommonUtils.setClickableText(
            this,
            tv_agree_describe,
            "我已阅读 用户手册 和 隐私政策 ",
            arrayOf(
                "用户手册",
                "隐私政策"
            ),
            intArrayOf(R.color.c_6b9abd, R.color.c_6b9abd),
            arrayOf(
                View.OnClickListener {
                    CommonSkip.skipToWeb(this, UrlUtils.userAgreementUrl, "用户手册")
                },
                View.OnClickListener {
                    CommonSkip.skipToWeb(this, UrlUtils.privacyPolicyUrl, "隐私政策")
                }
            )
        )
        // Checking the box calls MyApplication.app.initUm() and hides the agreement hint;
        // unchecking does nothing here.
        login_check_box.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                MyApplication.app.initUm()
                clHintAgreement.visibility = View.GONE
            }
        }
        // Starts with the code button selected; onClick sends a code only while tvCode is
        // selected.
        tvCode.isSelected = true
    }

    override fun onClick(view: View) {
        if (view == tvLogin) {
            codeLogin()
        } else if (view == tvCode) {
            if (login_check_box.isChecked) {
                // Unlike updateLoginEnabled, which checks only length, this requires the ^1\d{10}$
                // pattern: "12345678901" passes, while "22345678901" is rejected with a toast.
                if (!isValidPhoneNumber(e_phone.text.toString())) {
                    toast("手机号有误请重新输入")
                    return
                }
                if (tvCode.isSelected) {
                    // The countdown starts before the request is sent, and sendCode's callbacks
                    // never change tvCode.
                    sendVerifyCode()
                    sendCode()
                }
            } else {
                clHintAgreement.visibility = View.VISIBLE
            }

        } else if (view == imgBack) {
            finish()
        } else if (view == tvForget) {
            // Opens VerificationActivity with the current e_phone text and the new-password hint.
            VerificationActivity.skipTo(this, e_phone?.text.toString(), "请输入新密码")
        }
    }

    private fun sendCode() {
        CommonNetUtils.sendCode(
            e_phone.text.toString(),
            object : ModelListener<LoginData>() {

                override fun onSuccess(t: LoginData?) {

                }

                // Success is ignored; errors are toasted unless errCode equals
                // ReturnCode.ERROR_TOAST.
                override fun onFailure(errCode: Int, error: String?) {
                    if (errCode != ReturnCode.ERROR_TOAST) {
                        error?.let { toast(it) }
                    }
                }

            })
    }

    private fun codeLogin() {
        // A tap on an unselected tvLogin does nothing; the agreement is checked only once the
        // enable rule holds.
        if (tvLogin.isSelected) {
            if (login_check_box.isChecked) {
                // The first argument picks the mode: loginType 0 sends "sms" and 1 sends
                // "account". Phone, code and password texts are all sent whatever the mode.
                CommonNetUtils.codeLogin(
                    if (loginType == 0) "sms" else "account", e_phone.text.toString(),
                    e_code.text.toString(), e_m.text.toString(),
                    object : ModelListener<LoginData>() {

                        override fun onSuccess(t: LoginData?) {
                            EventBus.getDefault().post(BaseEventMap.CommonLogin(2))
                            CommonUtils.saveToken(t?.token)
                            // Stores true only when canUpdateInitPassword is 1; a null response
                            // stores false.
                            SPUtils.put("is_need_modification", t?.canUpdateInitPassword == 1)
                            // The change-password dialog is offered only for password logins
                            // (loginType 1); code logins go straight to the main screen.
                            if (t?.canUpdateInitPassword == 1 && loginType != 0) {
                                DialogUtils.pwdDialog(
                                    this@LoginNewActivity,
                                    "",
                                    object : ModelListener2 {
                                        override fun onSuccess(t: String) {
                                            // A valid dialog result is sent as the new password,
                                            // with e_m's text as the old one. The flag is cleared
                                            // only if updatePwd succeeds.
                                            if (JudgeUtil.valid(t)) {
                                                CommonNetUtils.updatePwd(0, e_m.text.toString(), t, object : ModelListener<Int>() {
                                                    override fun onSuccess(t: Int?) {
                                                        SPUtils.put("is_need_modification", false)
                                                    }

                                                    override fun onFailure(errCode: Int, error: String?) {}

                                                })
                                            }
                                            // Runs right after the update request is fired,
                                            // without waiting for its result, and also when the
                                            // dialog text is not valid.
                                            CommonSkip.skipToMain(this@LoginNewActivity)
                                        }
                                    })
                            } else {
                                CommonSkip.skipToMain(this@LoginNewActivity)
                            }
                        }

                        override fun onFailure(errCode: Int, error: String?) {
                            if (errCode != ReturnCode.ERROR_TOAST) {
                                error?.let { toast(it) }
                            }
                        }

                    })
            } else {
                clHintAgreement.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        //隐藏键盘
        hideKeyboard(currentFocus)
        //开始倒计时
        tvCode.start()
    }

    /**
     * Login is possible only while tvLogin is selected: an 11-character e_phone plus exactly 6
     * code characters in code mode, or at least 8 password characters in password mode. Edits to
     * any of the three fields and tab switches recompute it.
     */
    private fun updateLoginEnabled() {
        tvLogin.isSelected = e_phone.text?.length == 11 &&
            (if (loginType == 0) e_code.text?.length == 6 else (e_m.text?.length ?: 0) >= 8)
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val pattern = Pattern.compile("^1\\d{10}\$")
        val matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }


    companion object {
        /**
         * Starts the screen without extras.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, LoginNewActivity::class.java))
        }
    }

}
