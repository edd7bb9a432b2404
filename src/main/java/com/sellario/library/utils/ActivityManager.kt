/*
 * Keeps a process-wide stack of activities, newest on top, and finishes them one at a time, by
 * class, or all at once. getInstance() hands out one shared instance that owns the stack. Callers
 * push with addActivity, and most finish methods both call finish() and remove the entry, so the
 * stack holds only what was added and not yet removed here.
 */
package com.sellario.library.utils

import android.app.Activity
import java.util.Stack

class ActivityManager private constructor() {
    /**
     * Entries may be null because addActivity accepts null, so readers below skip null entries.
     */
    private val sActivityStack: Stack<Activity?> = Stack<Activity?>()

    /**
     * The holder object is initialized on first access, so the instance is created lazily and only
     * once.
     */
    private object SingletonHolder {
        val instance: ActivityManager = ActivityManager()
    }

    fun addActivity(activity: Activity?) {
        sActivityStack.add(activity)
    }

    fun currentActivity(): Activity? {
        if (sActivityStack.isEmpty()) {
            return null
        }
        return sActivityStack.lastElement()
    }

    fun finishActivity() {
        // Throws NoSuchElementException on an empty stack; the top activity is finished without
        // being popped.
        val activity = sActivityStack.lastElement()
        activity?.finish()
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            sActivityStack.remove(activity)
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<*>) {
        // Iterate over a snapshot, since finishActivity(activity) removes from the stack
        for (activity in sActivityStack.toList()) {
            // Compares the exact runtime class, so subclasses of cls are not matched.
            if (activity!!.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    fun finishAllActivity() {
        val iterator = sActivityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity != null) {
                activity.finish()
                iterator.remove()
            }
        }
    }

    fun finishAllActivityExceptMain() {
        val iterator = sActivityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Activities whose toString() contains "MainActivity" are kept; by default that text
            // begins with the class name, so any class whose name contains it survives.
            if (activity != null && !(activity.toString().contains("MainActivity"))) {
                activity.finish()
                iterator.remove()
            }
        }
    }

    fun printAllActivity() {
        val iterator = sActivityStack.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity != null) {
                CommonUtils.logDebug("COMMON_TAG", "堆栈中的Activity  : $activity")
            }
        }
    }

    fun containsActivity(activityName: String?): Boolean {
        for (i in sActivityStack.indices) {
            if (sActivityStack[i] != null) {
                // Substring match on toString(), e.g. "Main" matches an activity whose text is
                // "MainActivity@1a2b".
                if (sActivityStack[i].toString().contains(activityName!!)) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        fun getInstance(): ActivityManager = SingletonHolder.instance
    }
}
