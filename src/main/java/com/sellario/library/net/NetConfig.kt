package com.sellario.library.net

import com.sellario.library.R
import com.sellario.library.utils.CommonUtils

/**
 * 网络请求的一些配置信息
 */
object NetConfig {

    /**
     * 连接超时时间
     */
    const val CONN_TIMEOUT = 30L

    /**
     * 读取超时时间
     */
    const val READ_TIMEOUT = 30L

    /**
     * 写入超时时间
     */
    const val WRITER_TIMEOUT = 30L

    /**
     * 介绍请求的基础网络服务器地址
     */
    val rootUrl = CommonUtils.getNetUrlValue(R.string.base_server_url_debug,R.string.base_server_url)

}
