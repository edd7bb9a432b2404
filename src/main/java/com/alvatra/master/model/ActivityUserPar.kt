/*
 * Carries only the activity key, which defaults to an empty string.
 */
package com.alvatra.master.model

data class ActivityUserPar(
    val activityId: String? = "" //活动主键
)
