/*
 * Callback that receives a chosen year, month and day as integers.
 */
package com.sellario.library.action

interface ListenerBirthday {
    fun onSelected(year: Int, month: Int, day: Int)
}
