/*
 * Hands the ClassInfoData from a request, or the error code and message of a failure, to a
 * required private listener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ClassInfoData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ClassInfoCallback(private val listener: ModelListener<ClassInfoData>): NetCallback<ClassInfoData>() {
    override fun onSuccess(success: ClassInfoData?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
