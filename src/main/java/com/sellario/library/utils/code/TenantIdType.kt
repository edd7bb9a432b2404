/*
 * Tenant id strings, with a source-retained StringDef annotation so lint can check the type
 * property. Only the three values named in the StringDef pass that check.
 */
package com.sellario.library.utils.code

import androidx.annotation.StringDef

class TenantIdType {

    @StringDef(
        TenantIdType.QIN_LAN,
        TenantIdType.SAN_XI_JAN_TOU,
        TenantIdType.HANG_JIA
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type()

    companion object {
        @Type
        const val QIN_LAN = "10000"

        //-------------------------------贵州已知
        @Type
        const val SAN_XI_JAN_TOU = "10011"

        //-------------------------------贵州已知

        //-------------------------------未知 待配置
        //--------贵州
        @Type
        const val TAN_YUAN_HONG_DING = "10010"

        @Type
        const val HANG_JIA = ""

        @Type
        const val WO_YOU_HANG_JIA = HANG_JIA

        //--------贵州
        //-------------------------------未知 待配置
    }

    @Type
    var type: String = HANG_JIA

}
