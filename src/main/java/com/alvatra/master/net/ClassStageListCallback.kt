/*
 * Delivers a list of ClassGroupData from a request, or the failure details, unchanged to the
 * listener supplied at construction.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ClassGroupData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ClassStageListCallback(private val listener: ModelListener<List<ClassGroupData>>) :
    NetCallback<List<ClassGroupData>>() {

    override fun onSuccess(data: List<ClassGroupData>?) {
        listener.onSuccess(data)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
