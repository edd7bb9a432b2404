/*
 * Groups profile fields; none has a default, so all six must be given.
 */
package com.alvatra.master.model

data class UpdateInfo(
    val nickname: String?,
    val userSex: Int,
    val userBirthday: String?,
    val jobTitle: String?,
    val education: String?,
    val personalSignature: String?
)
