/*
 * Immutable holder of playback ids and Long second counters, compared field by field.
 */
package com.alvatra.master.model

/**
 * Only phaseId and phaseContentId lack defaults, so every caller must pass them, even as null.
 */
data class VideoHeartData(
        val trainingClassId: String? = "",
        val phaseId: String?,
        val phaseContentId: String?,
        val courseId: String? = "",
        val chapterId: String? = "",
        val sectionId: String? = "",
        val contentId: String? = "",
        val videoTotalSec: Long = 0,
        val durationSec: Long = 0,
        val playProgressSec: Long = 0,
        val heartBeatTimestamp: Long = 0)
