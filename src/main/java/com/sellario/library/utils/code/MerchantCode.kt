/*
 * String codes for merchants, with a source-retained StringDef annotation so lint can check values
 * assigned to type. Lint accepts only the three values named in the StringDef.
 */
package com.sellario.library.utils.code

import androidx.annotation.StringDef

class MerchantCode {

    @StringDef(
        MerchantCode.SAN_XI_JAN_TOU,
        MerchantCode.HANG_JIA,
        MerchantCode.DEFAULT
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type()

    companion object {
        @Type
        const val DEFAULT = ""

        @Type
        const val QIN_LAN = ""

        //-------------------------------贵州已知
        @Type
        const val SAN_XI_JAN_TOU = "shan_xi_jian_tou"

        @Type
        const val HANG_JIA = "hang_jia"

        //-------------------------------贵州已知

        //-------------------------------未知 待配置
        //--------贵州
        @Type
        const val TAN_YUAN_HONG_DING = ""

        @Type
        const val WO_YOU_HANG_JIA = HANG_JIA

        //--------贵州
        //-------------------------------未知 待配置
    }

    @Type
    var type: String = HANG_JIA

}
