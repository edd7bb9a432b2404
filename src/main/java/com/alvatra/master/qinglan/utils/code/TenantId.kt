/*
 * Holds a mutable tenant type string, defaulting to the one constant tenant id.
 */
package com.alvatra.master.qinglan.utils.code

class TenantId {

    /**
     * SOURCE retention discards the Type marker after compilation, so reflection never sees it.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /** 租户id(租户id) */
    @Type
    var type: String = QL_TENANT_ID

    companion object {
        /** 清澜 */
        public const val QL_TENANT_ID = "10001"
    }
}
