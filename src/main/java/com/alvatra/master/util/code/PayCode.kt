/*
 * Lists payment states as Int codes 1 to 5 for lint-checked assignment to type, which starts as
 * PAY_WAIT.
 */
package com.alvatra.master.util.code

import androidx.annotation.IntDef

class PayCode {
    @IntDef(PAY_WAIT, PAY_PAY, PAY_REFUND,PAY_NO_PAY_CLOSE,PAY_PAY_CLOSE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class  Type

    companion object{
        const val PAY_WAIT = 1
        const val PAY_PAY = 2
        const val PAY_REFUND = 3
        const val PAY_NO_PAY_CLOSE = 4
        const val PAY_PAY_CLOSE = 5
    }

    @Type
    var type = PAY_WAIT
}
