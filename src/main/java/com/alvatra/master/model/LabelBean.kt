/*
 * Pairs an integer type code with a nullable type name that defaults to empty.
 */
package com.alvatra.master.model

data class LabelBean(
    val typeCode: Int,
    val typeName: String? = ""
)
