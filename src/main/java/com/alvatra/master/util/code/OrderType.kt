/*
 * Lists order kinds as lint-checked Int codes. The tens digit groups the variants: 1x plain, 2x
 * SON, 3x SHELF. The units digit picks the kind: 1 consult, 2 course, 3 channel.
 */
package com.alvatra.master.util.code

import androidx.annotation.IntDef

class OrderType{
    @IntDef(ORDER_NULL,
            ORDER_CHANNEL,
            ORDER_COURSE,
            ORDER_CONSULT ,
            ORDER_UN_KNOW_TYPE,
            ORDER_CHANNEL_SON,
            ORDER_CHANNEL_SHELF,
            ORDER_COURSE_SON,
            ORDER_COURSE_SHELF,
            ORDER_CONSULT_SON,
            ORDER_CONSULT_SHELF)
    @Retention(AnnotationRetention.SOURCE)
    annotation class  Type

    companion object {
        /**
         * ORDER_NULL, -1, is the default of type, and ORDER_UN_KNOW_TYPE, 999, sits outside the
         * digit pattern.
         */
        const val ORDER_NULL = -1
        const val ORDER_CHANNEL = 13
        const val ORDER_COURSE = 12
        const val ORDER_CONSULT = 11
        const val ORDER_UN_KNOW_TYPE = 999

        const val ORDER_CHANNEL_SON = 23
        const val ORDER_CHANNEL_SHELF = 33

        const val ORDER_COURSE_SON = 22
        const val ORDER_COURSE_SHELF = 32

        const val ORDER_CONSULT_SON = 21
        const val ORDER_CONSULT_SHELF = 31
    }

    @Type
    var type = ORDER_NULL
}
