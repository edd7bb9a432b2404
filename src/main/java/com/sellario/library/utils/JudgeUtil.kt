/*
 * Null-and-empty checks for strings, JSON, lists and arrays, plus a main-thread test and a
 * string-resource lookup through MyContentProvider's application context.
 */
package com.sellario.library.utils

import android.os.Looper
import com.sellario.library.base.MyContentProvider
import org.json.JSONArray
import org.json.JSONObject

object JudgeUtil {

    fun isInMainThread(): Boolean {
        // A thread with no looper gets null here, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun valid(str: String?): Boolean {
        // A string of spaces still counts as valid, since only null and zero length fail.
        return str != null && str.isNotEmpty() && "" != str
    }

    fun valid(json: JSONObject?): Boolean {
        return !(json == null || json.length() <= 0)
    }

    fun valid(ja: JSONArray?): Boolean {
        return !(ja == null || ja.length() <= 0)

    }

    /**
     * Kotlin picks this more specific overload for ArrayList arguments and the List overload for
     * other lists.
     */
    fun valid(list: ArrayList<*>?): Boolean {
        return !(list == null || list.size <= 0)
    }


    fun valid(list: List<*>?): Boolean {
        return !(list == null || list.isEmpty())
    }

    /**
     * A null list counts as length 0.
     */
    fun length(list: List<*>?): Int {
        var size = 0
        if (list != null) {
            size = list.size
        }
        return size
    }

    fun getString(resId: Int): String {
        // Throws Resources.NotFoundException for an unknown id.
        return MyContentProvider.applicationContext.resources.getString(resId)
    }

    fun valid(userIDs: Array<String>?): Boolean {
        return !(userIDs == null || userIDs.isEmpty())
    }
}
