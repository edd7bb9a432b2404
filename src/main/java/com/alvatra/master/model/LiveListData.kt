/*
 * Wraps a mutable list of HomeLiveData records that is nullable and null by default.
 */
package com.alvatra.master.model

data class LiveListData(
    val records: MutableList<HomeLiveData>? = null
)
