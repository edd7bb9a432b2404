/*
 * Forwards a SearchAllData result or a failure to an optional ModelListener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.SearchAllData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

/**
 *
 * Description: 全部搜索
 *
 */
class SearchAllCallback(private val listener: ModelListener<SearchAllData>?) : NetCallback<SearchAllData>() {
    /**
     * When the listener is null, both outcomes vanish; a null result is otherwise forwarded as
     * null.
     */
    override fun onSuccess(t: SearchAllData?) {
        listener?.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener?.onFailure(errorCode, error)
    }
}
