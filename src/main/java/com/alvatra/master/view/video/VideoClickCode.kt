/*
 * Holds one click-action code; the Type annotation checks the allowed values of type only at
 * compile time.
 */
package com.alvatra.master.view.video

import androidx.annotation.IntDef

class VideoClickCode {

    // 限定 type 可以取值的类型
    @IntDef(VideoClickCode.VIDEO_COLLECT, VideoClickCode.VIDEO_SHARE, VideoClickCode.VIDEO_DOWN,VideoClickCode.VIDEO_COMMENT)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * Starts at 99, the same value as VIDEO_NULL.
     */
    @Type
    var type = 99

    companion object {
        const val VIDEO_NULL = 99
        const val VIDEO_COLLECT = 100
        const val VIDEO_SHARE = 101
        const val VIDEO_DOWN = 102
        const val VIDEO_COMMENT = 103
    }

}
