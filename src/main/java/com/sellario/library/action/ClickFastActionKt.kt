/*
 * Holds the time of the last accepted click, shared by every ClickListenerWrapper.
 */
@file:JvmName("ClickFastActionKt")

package com.sellario.library.action

internal var lastClickTimestamp: Long = 0
