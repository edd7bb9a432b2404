/*
 * Forwards a list of ClassMemberData, or the code and message of a failed request, to a required
 * private listener.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ClassMemberData
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ClassMemberCallback(private val listener: ModelListener<List<ClassMemberData>>) :
    NetCallback<List<ClassMemberData>>() {

    override fun onSuccess(data: List<ClassMemberData>?) {
        listener.onSuccess(data)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
