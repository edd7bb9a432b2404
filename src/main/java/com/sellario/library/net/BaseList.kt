/*
 * Paged list payload; total is stored apart from records and is not checked against its size.
 */
package com.sellario.library.net

data class BaseList<T>(val records:MutableList<T>,val total: Int)
