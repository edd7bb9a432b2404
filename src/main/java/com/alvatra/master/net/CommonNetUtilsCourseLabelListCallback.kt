/*
 * Passes a List of CourseLabelBean from the network layer to a ModelListener, unchanged.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseLabelBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class CommonNetUtilsCourseLabelListCallback(private val listener: ModelListener<List<CourseLabelBean>>) : NetCallback<List<CourseLabelBean>>() {
    /**
     * The same list reference is forwarded and may be null, and no emptiness check is made.
     */
    override fun onSuccess(t: List<CourseLabelBean>?) {
        listener.onSuccess(t)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listener.onFailure(errorCode, error)
    }
}
