/*
 * Passes on a single ClassData object rather than a list, on success to onSuccess and on failure
 * with code and message to onFailure.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ClassData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ClassListCallback(private val listener: ModelListener<ClassData>) :
    NetCallback<ClassData>() {

    override fun onSuccess(data: ClassData?) {
        listener.onSuccess(data)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
