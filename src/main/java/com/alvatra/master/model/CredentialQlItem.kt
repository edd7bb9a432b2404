package com.alvatra.master.model

/**
 * 证书模型
 * 证书名称：certificateName
 * 证书链接地址：certificateUrl
 * 颁发时间：issueDate
 */
data class CredentialQlItem(
   val certificateName:String?="",
    val certificateUrl:String?="",
    val issueDate:String?="",
)
