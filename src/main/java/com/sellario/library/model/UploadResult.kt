/*
 * Pairs a Float progress value with a path; neither has a default.
 */
package com.sellario.library.model

data class UploadResult(val progress: Float,
                   val path: String)
