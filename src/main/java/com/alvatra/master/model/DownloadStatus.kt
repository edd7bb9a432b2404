/*
 * Int codes for download states, from PENDING (0) through ERROR (5).
 */
package com.alvatra.master.model

object DownloadStatus {
    const val PENDING = 0
    const val DOWNLOADING = 1
    const val PAUSED = 2
    const val COMPLETED = 3
    const val CANCELLED = 4
    const val ERROR = 5
}
