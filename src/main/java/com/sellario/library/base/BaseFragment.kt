/*
 * Base fragment that inflates getLayoutId(), through data binding when enabled, and then calls
 * createView and initData in that order once the view exists. EventBus registration in onCreate
 * and unregistration in onDestroy both depend on isRegisterBus(). Like the activity base, it
 * offers toast, fake-bold text, forwarded permission requests and a lazily built loading dialog.
 */
package com.sellario.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sellario.library.action.KeyboardAction
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.MyToast
import com.sellario.library.view.loadView.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment (isBindingView: Boolean = false) : Fragment(), KeyboardAction {
    // 布局文件的 DB
    var vDB: ViewDataBinding? = null
    // 是否开启 DataBinding
    private var isBindingView = false

    init {
        this.isBindingView = isBindingView
    }

    //是否需要使用EventBus
    open fun isRegisterBus(): Boolean {
        return false
    }

    //返回界面布局
    protected abstract fun getLayoutId(): Int

    //初始化数据
    protected abstract fun initData(savedInstanceState: Bundle?)

    open fun setTextBold(textView: TextView, isBold: Boolean = true) {
        textView.paint.isFakeBoldText = isBold
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged before super.onCreate, with a Fragment prefix that tells it apart from activity
        // entries.
        CommonUtils.logDebug("CURRENT_PAGE", "Fragment = ${this::class.java.simpleName}")
        super.onCreate(savedInstanceState)
        if (isRegisterBus())
             EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{

        //databindview 创建
        if(isBindingView){
            // attachToParent is false because the FragmentManager adds the returned view itself;
            // if the binding has no root, plain inflation follows.
            vDB = DataBindingUtil.inflate(inflater,getLayoutId(),container, false)
            //显示 DataBinding 的布局
            vDB?.root?.let { return it }
        }
        //view 创建
        return  inflater.inflate(getLayoutId(),container,false)
    }
    //子类在此初始化 View
    protected abstract fun createView(parentView: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createView receives the view returned by onCreateView, so binding subclasses can also
        // use vDB here.
        createView(view, savedInstanceState)
        //初始化数据
        initData(savedInstanceState)
    }

    open fun toast(content: String) {
        MyToast.showText(content)
    }

    open fun requestPermission(listen: PermissionsCallBack, vararg permissions: String ) {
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

    /**
     * Main-thread subscriber; null events are ignored and the others go to eventData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusData(event: BaseEventMap.BaseEvent?) {
        event?.run {
            eventData(this)
        }
    }

    open fun eventData(event: BaseEventMap.BaseEvent) {}

    /**
     * 显示进度框
     */
    private val mDialog: LoadingDialog by lazy {
        // requireActivity() throws if the fragment is not attached, so the first use of mDialog
        // must happen while attached.
        LoadingDialog(requireActivity())
    }

    open fun showDialog() {
        // Returns early once the fragment is detached or before it has been added to an activity.
        if (isDetached || !isAdded) return
        mDialog.setName("加载中...")
        mDialog.showDialog()
    }

    open fun dismissDialog() {
        if (isDetached) return
        mDialog.dismissDialog()
    }

    override fun onDestroy() {
        if (isRegisterBus())
            EventBus.getDefault().unregister(this)
        // Unregistering happens in onDestroy, not onDestroyView, so events still arrive while a
        // back-stacked fragment has no view.
        super.onDestroy()
    }

}
