/*
 * Describes a release by URL, notes and integer flags; no field has a default.
 */
package com.alvatra.master.model

data class UpdateVersion(
    val releaseUrl: String?,
    val versionDesc: String?,
    val versionUpdateType: Int,
    val releaseVersion: Int,
    val promptDayCount: Int,
    val isChecking: Int,
)
