/*
 * Server status codes that NetCallback compares against BaseResponseMelon.code.
 */
package com.sellario.library.net

import androidx.annotation.IntDef

class ReturnCode{
    companion object{
        /**
         * 正确的返回码
         */
        const val SUCCESSFUL:Int = 200

        /**
         * 需要重新登录的错误码
         */
        const val LOG_OUT:Int = 4001

        /**
         * 没有权限请求错误码（需要重新登录）
         */
        const val NO_AUTHORIZATION:Int = 4002

        /**
         * 错误提示toast
         */
        const val ERROR_TOAST:Int = 555
    }


    @Type
    var type: Int = SUCCESSFUL

    @IntDef(
        SUCCESSFUL,
        LOG_OUT,
        NO_AUTHORIZATION
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
