/*
 * Reads string values from the app's manifest meta-data, plus the package version and device
 * details, through the application context held by MyContentProvider. Each call queries
 * PackageManager afresh. Failures fall back to an empty string or 0 rather than throwing.
 */
package com.sellario.library.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.sellario.library.base.MyContentProvider
import kotlin.jvm.JvmStatic

object AppChannelUtil {

    @JvmStatic
    fun getChannelId(): String = getMetaDataStr("CHANNEL_ID")

    fun getChannelName(): String = getMetaDataStr("CHANNEL_NAME")


    /**
     * A missing key or a non-string meta-data value makes getString return null, which becomes an
     * empty string.
     */
    private fun getMetaDataStr(key: String): String {
        return if (TextUtils.isEmpty(key))
            ""
        else
            appInfoBundle?.getString(key) ?: ""
    }

    private val appInfoBundle: Bundle?
        get() = appInfo?.metaData

    /**
     * Recomputed on every access; returns null when the package lookup fails.
     */
    private val appInfo: ApplicationInfo?
        get() {
            val packageManager: PackageManager? = MyContentProvider.applicationContext.packageManager
            if (null != packageManager) {
                    try {
                        return packageManager.getApplicationInfo(
                            MyContentProvider.applicationContext.packageName, PackageManager.GET_META_DATA
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
            }
            return null
        }

    /**
     * Returns 0 if the package info lookup throws.
     */
    fun getVersionCode(): Int = try {
            MyContentProvider.applicationContext.packageManager.getPackageInfo(MyContentProvider.applicationContext.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }


    private val deviceBrand: String
        get() = Build.BRAND //设备品牌
    private val systemModel: String
        get() = Build.MODEL //设备型号

    /**
     * Brand and model joined by a dash, e.g. brand "abc" and model "X1" give "abc-X1".
     */
    val uniType: String
        get() = deviceBrand + "-" + systemModel
}
