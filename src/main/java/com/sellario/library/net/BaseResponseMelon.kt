/*
 * Server reply envelope; NetCallback branches on code, and data may be null.
 */
package com.sellario.library.net

data class BaseResponseMelon<T>(val msg:String,val code:Int,val data:T?)
