/*
 * Reports and clears the app's cache, always covering the internal cache directory and covering
 * the external one only while external storage is mounted. getTotalCacheSize adds up file lengths
 * recursively with getFolderSize and turns the byte count into text with getFormatSize, while
 * clearAllCache walks the same directories with deleteDir.
 */
package com.alvatra.master.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 数据清理
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)

        // 外部缓存
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }

        return getFormatSize(cacheSize.toDouble())
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        // 目录类型，递归删除
        if (dir.isDirectory) {
            // Only files are deleted; directories, the cache roots included, stay in place after
            // clearing.
            val children = dir.list()
            if (children == null) {
                return false
            }
            children.forEach {
                deleteDir(File(dir, it))
            }
        } else {
            return dir.delete()
        }

        return false
    }

    /**
     * 获取文件夹大小
     */
    private fun getFolderSize(file: File?): Long {
        var size = 0L
        try {
            // A null file fails the !! check and, like any other exception, ends the scan in the
            // catch, returning the bytes counted so far.
            val fileList = file!!.listFiles()
            if (fileList == null) {
                return 0
            }
            fileList.forEach {
                // 1.如果是文件夹，需要递归
                // 2.如果是文件，累计叠加
                size += if (it.isDirectory) {
                    getFolderSize(it)
                } else {
                    it.length()
                }
            }
        } catch (e: Exception) {
            // 忽略异常，返回已统计的大小
        }
        return size
    }

    /**
     * byte单位转换
     */
    private fun getFormatSize(size: Double): String {
        // Divides by 1024 per step and stops at the first unit below 1024, two decimals rounded
        // half up: 1536 bytes gives 1.50K, 5242880 gives 5.00M, and fewer than 1024 bytes give 0K.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result2 = BigDecimal(kiloByte)
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte)
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result2 = BigDecimal(gigaByte)
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }

        val result2 = BigDecimal(teraBytes)
        return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

}
