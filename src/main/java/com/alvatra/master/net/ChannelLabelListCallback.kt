/*
 * Delivers a list of CourseLabelBean from a request to the private listener, unchanged, and
 * reports a failure with its code and message.
 */
package com.alvatra.master.net

import com.alvatra.master.model.CourseLabelBean
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ChannelLabelListCallback(private val listener: ModelListener<List<CourseLabelBean>>): NetCallback<List<CourseLabelBean>> (){
    override fun onSuccess(success: List<CourseLabelBean>?) {
        listener.onSuccess(success)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }

}
