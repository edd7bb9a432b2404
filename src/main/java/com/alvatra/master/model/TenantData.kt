/*
 * Carries a tenant id and two URLs, each defaulting to empty yet nullable.
 */
package com.alvatra.master.model

data class TenantData(
    val tenantId: String?="",
    val posterUrl: String?="",
    val h5Url: String?=""
)
