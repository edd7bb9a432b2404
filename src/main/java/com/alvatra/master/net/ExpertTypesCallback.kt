/*
 * Relays a List of LabelBean, or a failure, straight to the ModelListener it was built with.
 */
package com.alvatra.master.net

import com.alvatra.master.model.LabelBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 专家类型列表
 *
 */
class ExpertTypesCallback(private val listener: ModelListener<List<LabelBean>>) : NetCallback<List<LabelBean>>() {
    /**
     * Null is handed on as is and is not replaced by an empty list.
     */
    override fun onSuccess(t: List<LabelBean>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
