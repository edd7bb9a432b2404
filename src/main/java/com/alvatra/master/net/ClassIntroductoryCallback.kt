/*
 * Delivers a ClassIntroductory result, or a failure with its code and message, straight to the
 * listener given at construction.
 */
package com.alvatra.master.net

import com.alvatra.master.model.ClassIntroductory
import com.sellario.library.net.ModelListener
import com.sellario.library.net.NetCallback

class ClassIntroductoryCallback(private val listener: ModelListener<ClassIntroductory>) : NetCallback<ClassIntroductory>() {

    override fun onSuccess(data: ClassIntroductory?) {
        listener.onSuccess(data)
    }

    override fun onFailure(errCode: Int, errMessage: String) {
        listener.onFailure(errCode, errMessage)
    }
}
