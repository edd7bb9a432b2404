/*
 * Share targets, each paired with the SHARE_MEDIA that a share action is given, or null.
 */
package com.sellario.library.utils.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享的平台；保存海报和复制链接在本地处理，没有友盟平台
 */
enum class Platform(val media: SHARE_MEDIA?) {
    WECHAT(SHARE_MEDIA.WEIXIN),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE),
    HONOR(null),
    MORE(null)
}
