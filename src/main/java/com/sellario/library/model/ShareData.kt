/*
 * Pairs a share Platform with a display name and an icon.
 */
package com.sellario.library.model

import com.sellario.library.utils.umeng.Platform

data class ShareData(val shareType: Platform,
                     val shareName: String? = "",
                     val shareIcon: Int)
