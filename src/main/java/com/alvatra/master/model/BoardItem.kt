/*
 * Holds a board's id, type and image address; boardType has no default.
 */
package com.alvatra.master.model

data class BoardItem(
    val boardId: String? = "",    //板块主要信息
    val boardType: Int,    //板块类型
    val boardUrl: String? = ""    //板块图片地址
)
