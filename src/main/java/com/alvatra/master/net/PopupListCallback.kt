/*
 * Forwards a List of HomeCommonDialogBean, or a failure, to a listener that may be null.
 */
package com.alvatra.master.net

import com.sellario.library.model.HomeCommonDialogBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 弹窗列表
 *
 */
class PopupListCallback(private val listener: ModelListener<List<HomeCommonDialogBean>>?) : NetCallback<List<HomeCommonDialogBean>>() {
    /**
     * With a null listener, this and onFailure do nothing; a null list is passed on as null.
     */
    override fun onSuccess(t: List<HomeCommonDialogBean>?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
