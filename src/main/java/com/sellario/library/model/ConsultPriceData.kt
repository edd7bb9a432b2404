package com.sellario.library.model

/**
 * 咨询价格区间
 */
data class ConsultPriceData(val start: Int, val end: Int, var isChecked: Boolean = false)
