/*
 * Observer that sorts each BaseResponseMelon by its code into onSuccess, a global re-login event
 * or onFailure, and maps transport errors to onFailure with code -1. The Disposable kept from
 * onSubscribe is released on error or completion.
 */
package com.sellario.library.net

import android.text.TextUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.MyToast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * 返回请求的结果
 */
abstract class NetCallback<T> : Observer<BaseResponseMelon<T>> {
    var disposable: Disposable? = null

    abstract fun onSuccess(t: T?)

    abstract fun onFailure(errorCode: Int, error: String)

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(value: BaseResponseMelon<T>) {
        val code = value.code
        CommonUtils.logDebug(
            "net_log_tag",
            "请求返回的数据： 返回码" + code + "   正确码 = " + ReturnCode.SUCCESSFUL + "   返回的值 = " + "$value"
        )
        // Code 200 goes to onSuccess; codes 4001 and 4002 post CommonLogin(1) and never call
        // onFailure, so the caller hears nothing back.
        if (ReturnCode.SUCCESSFUL == code) {
            // The cast is unchecked and does nothing at runtime; null data arrives as null.
            onSuccess(value.data as T)
        } else if (ReturnCode.LOG_OUT == code || ReturnCode.NO_AUTHORIZATION == code) {
            //退出登录和没有权限的发送消息通知退出登录
            EventBus.getDefault().post(BaseEventMap.CommonLogin(1))
        }else {
            if (ReturnCode.ERROR_TOAST == code){
                MyToast.showText(value.msg)
            }
            // Code 555 shows a toast first and still fails; an empty msg is replaced by fixed
            // fallback text.
            onFailure(code, if (TextUtils.isEmpty(value.msg)) "空错误内容" else value.msg)
        }
    }

    override fun onError(e: Throwable) {
        CommonUtils.logDebug("net_log_tag", "请求返回的错误数据：错误值的值 = " + e.message)
        if (null != disposable && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        // A null message becomes the string "null" through toString().
        onFailure(-1, e.message.toString())
    }

    override fun onComplete() {
        if (null != disposable && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }


}
