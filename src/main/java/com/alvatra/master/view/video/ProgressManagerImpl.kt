package com.alvatra.master.view.video

import android.util.LruCache

import xyz.doikki.videoplayer.player.ProgressManager

/**
 * Remembers the play position of up to 100 URLs for the life of the process.
 */
class ProgressManagerImpl : ProgressManager() {

    private val cache = LruCache<Int, Long>(100)

    override fun saveProgress(url: String?, progress: Long) {
        if (url.isNullOrEmpty()) return
        cache.put(url.hashCode(), progress)
    }

    /**
     * 0 for an empty URL or one with no saved position.
     */
    override fun getSavedProgress(url: String?): Long {
        if (url.isNullOrEmpty()) return 0
        return cache.get(url.hashCode()) ?: 0
    }
}
