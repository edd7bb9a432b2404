package com.alvatra.master.model

/**
 * 课程标签
 */
data class CourseLabelBean(
    /**父分类ID */
    val parentCatalogId: Int,
    /**分类ID */
    val catalogId: Int,
    /**分类中文名称 */
    val catalogName: String? = "",
    /**子分类列表 */
    val subCatalogs: List<CourseLabelBean>? = null
)
