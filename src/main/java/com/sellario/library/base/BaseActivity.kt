/*
 * Base activity that places its content inside the shared activity_base frame, then calls the
 * subclass's initView and initData in that order. Open flags control EventBus registration,
 * status-bar fitting and status-bar font. Content comes from setConView, getLayoutId or data
 * binding. The activity is added to ActivityManager in onCreate and passed to its finishActivity
 * in onDestroy.
 */
package com.sellario.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sellario.library.R
import com.sellario.library.action.KeyboardAction
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.ActivityManager
import com.sellario.library.view.MyToast
import com.sellario.library.view.loadView.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity(isBindingView: Boolean = false) : BaseActivityLog(), KeyboardAction {

    //布局文件的 DB
    var vDB: ViewDataBinding? = null

    //是否开启 DataBinding
    private var isBindingView = false

    init {
        this.isBindingView = isBindingView
    }

    //是否需要使用EventBus
    open fun isRegisterBus(): Boolean {
        return false
    }
    //是否需要使用自定义的状态栏
    open fun isUseStatusBar(): Boolean {
        return false
    }
    //状态栏是否需要反色
    open fun isStatusBarStyle(): Boolean {
        return true
    }

    //自定义的内容 View，返回 null 时使用 getLayoutId() 的布局
    open fun setConView(): View?{
        return null
    }
    //返回界面布局
    protected abstract fun getLayoutId(): Int
    //初始化 View 控件
    protected abstract fun initView()
    //初始化数据
    protected abstract fun initData(savedInstanceState: Bundle?)

    open fun toast(content: String) {
        MyToast.showText(content)
    }

    open fun setTextBold(textView: TextView, isBold: Boolean = true) {
        textView.paint.isFakeBoldText = isBold
    }

    /**
     * Forwards both XXPermissions results unchanged to listen, so callers only implement
     * PermissionsCallBack.
     */
    open fun requestPermission(listen: PermissionsCallBack,vararg permissions: String ) {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    listen.onGranted(permissions,allGranted)
                }
                override fun onDenied(permissions: MutableList<String>,  doNotAskAgain: Boolean) {
                    listen.onDenied(permissions,doNotAskAgain)
                }
            })
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusData(event: BaseEventMap.BaseEvent?) {
        // Null events are dropped; the others reach eventData on the main thread, as the Subscribe
        // annotation requests.
        event?.run {
            eventData(this)
        }
    }
    //处理接收到的事件，子类按需重写
    open fun eventData(event: BaseEventMap.BaseEvent) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent, with dark font when isStatusBarStyle() is true;
        // fitsSystemWindows(true) keeps content below the bars.
        ImmersionBar.with(this)
            .fitsSystemWindows(isUseStatusBar())
            .apply{
                statusBarColor(R.color.transparent)
                statusBarDarkFont(isStatusBarStyle())
            }
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .init()


        setContentView(R.layout.activity_base)
        val layoutContent = findViewById<FrameLayout>(R.id.layout_content)

        //设置 view 自定义显示
        setConView()?.run {
            layoutContent?.addView(this)
        } ?: run {
            getLayoutId().takeIf { it != 0 }?.run {
                // Inflated with a null parent, so the root's XML layout params are dropped and
                // addView gives it FrameLayout defaults of match_parent both ways; a layout id of
                // 0 skips this.
                val view = LayoutInflater.from(this@BaseActivity).inflate(this, null)
                layoutContent?.addView(view)
            }
            if (isBindingView) {
                // DataBindingUtil.setContentView inflates getLayoutId() again and makes it the
                // whole content view, replacing activity_base.
                vDB = DataBindingUtil.setContentView(this@BaseActivity, getLayoutId())
            }
        }

        if (isRegisterBus())
            EventBus.getDefault().register(this)

        //添加
        ActivityManager.getInstance().addActivity(this)

        //初始化 view
        initView()
        //初始化 数据
        initData(savedInstanceState)
    }
    /**
     * 显示进度框
     */
    private val mDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    open fun showDialog() {
        // Returns early once the activity is finishing or destroyed, because the dialog can no
        // longer be shown then.
        if (isFinishing || isDestroyed) return
        mDialog.setName("加载中...")
        mDialog.showDialog()
    }

    open fun dismissDialog() {
        if (isDestroyed) return
        mDialog.dismissDialog()
    }

    override fun onDestroy() {
        if (isRegisterBus())
            EventBus.getDefault().unregister(this)

        // super.onDestroy runs before the ActivityManager call, so BaseActivityLog logs onDestroy
        // first.
        super.onDestroy()
        //移除
        ActivityManager.getInstance().finishActivity(this)
    }

    override fun finish() {
        // The exit animation is set right after super.finish(); 0 means the activity coming back
        // plays no enter animation.
        super.finish()
        //设置关闭动画
        overridePendingTransition(0, R.anim.activity_exit)
    }




}
