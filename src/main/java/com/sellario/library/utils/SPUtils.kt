/*
 * Wraps one SharedPreferences file in a singleton. init must run before any other call, since sp
 * and editor are lateinit and would throw otherwise. Every write reuses one shared editor and
 * applies asynchronously, except saveObject, which commits. Objects and lists are stored as Gson
 * JSON strings and the byte key as Base64 text. printAll logs every entry except that key.
 */
package com.sellario.library.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 *sharedPreferences封装工具，调用方式请参考此类中的方法
 */

object SPUtils {
    private lateinit var sp: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    fun init(context: Context, spName: String) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        // This editor is kept and reused by every writer; calling init again with another name
        // switches both sp and editor.
        editor = sp.edit()
        editor.apply()
    }

    fun put(key: String?, value: String?) {
        editor.putString(key, value).apply()
    }

    fun getString(key: String?): String {
        return getString(key, "")
    }

    fun getString(key: String?, defaultValue: String): String {
        // The template makes the result non-null, so a null from getString would come back as the
        // text "null".
        return "${sp.getString(key, defaultValue)}"
    }

    fun put(key: String?, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun getInt(key: String?): Int {
        return getInt(key, 0)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        // Typed getters throw ClassCastException when the key holds a value of another type.
        return sp.getInt(key, defaultValue)
    }

    fun put(key: String?, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun getLong(key: String?): Long {
        // A missing key reads as -1 here, unlike getInt, which defaults to 0.
        return getLong(key, -1)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return sp.getLong(key, defaultValue)
    }

    fun put(key: String?, value: Float) {
        editor.putFloat(key, value).apply()
    }

    fun getFloat(key: String?): Float {
        return getFloat(key, -1f)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return sp.getFloat(key, defaultValue)
    }

    fun put(key: String?, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun getBoolean(key: String?): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return sp.getBoolean(key, defaultValue)
    }

    /**
     * No matching getter exists here, so string sets are read back through getAll.
     */
    fun put(key: String?, value: Set<String>) {
        editor.putStringSet(key, value).apply()
    }

    fun getAll(): Map<String, *> {
        return sp.all
    }

    fun remove(key: String?) {
        editor.remove(key).apply()
    }

    fun contains(key: String?): Boolean {
        return sp.contains(key)
    }

    fun clear() {
        // Removes every key in this file, including the stored key bytes.
        editor.clear().apply()
    }

    fun saveObject(key: String?, obj: Any) {
        // Gson serializes with the runtime class, and commit writes on the calling thread; its
        // boolean result is ignored.
        editor.putString(key, Gson().toJson(obj, obj.javaClass))
        editor.commit()
    }

    fun getObject(key: String?, clazz: Class<*>): Any? {
        val strJson = sp.getString(key, "")
        // A missing key yields the "" default, for which Gson's fromJson returns null, so the
        // branch is what returns null in practice.
        return if (strJson != null) Gson().fromJson(strJson, clazz) else null
    }

    fun <T> setDataList(key: String, list: ArrayList<T>) {
        // An empty list removes the key, so later reads return an empty list.
        if (list.isEmpty()) {
            editor.remove(key).apply()
            return
        }
        val strJson: String = Gson().toJson(list)
        editor.putString(key, strJson).apply()
    }

    fun <T> getDataList(key: String?): ArrayList<T> {
        var datalist: ArrayList<T> = ArrayList()
        // A missing key returns a fresh empty list instead of null.
        val strJson = sp.getString(key, null) ?: return datalist
        val gson = Gson()
        // Parses the stored JSON array back into a list.
        datalist = gson.fromJson(strJson, object : TypeToken<List<T>?>() {}.type)
        return datalist
    }

    fun saveSecretKey(key: ByteArray) {
        // DEFAULT inserts line breaks; getSecretKey decodes with the same flag, so the bytes
        // round-trip.
        val keyString = Base64.encodeToString(key, Base64.DEFAULT) // 转换为 Base64 字符串，便于存储
        editor.putString("download_secret_key", keyString).apply() // 使用 apply() 异步保存
    }

    fun getSecretKey(): ByteArray? {
        // A missing key returns null, not an empty array.
        val keyString = sp.getString("download_secret_key", null) ?: return null
        return Base64.decode(keyString, Base64.DEFAULT) // 将 Base64 字符串解码为字节数组
    }
    //清除保存的数据
    fun clearSaveData(key: String) {
        editor.remove(key).apply()
    }

    fun printAll() {
        // Reads a snapshot of all entries at the time of the call.
        val map = sp.all

        for ((key, value) in map) {
            // 密钥不输出到日志
            if (key == "download_secret_key") continue
            CommonUtils.logDebug("sp_cache_tag", "存储的key = $key  -------  值 = $value")
        }
    }
}
