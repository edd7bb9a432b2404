package com.sellario.library.model

/*
*     "isBuy": 0,
* */
data class BuyResultData(
       val isBuy: Int) {
}
