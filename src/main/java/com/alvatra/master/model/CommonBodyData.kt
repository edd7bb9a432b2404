/*
 * Wraps a nullable list of interest ID strings in a value-equality data class.
 */
package com.alvatra.master.model

data class CommonBodyData(val interestIds: List<String>?)
