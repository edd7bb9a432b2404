/*
 * Wraps a nullable list of ConsultData records, null by default.
 */
package com.alvatra.master.model

data class HomeConsultData(
    val records: List<ConsultData>? = null
)
