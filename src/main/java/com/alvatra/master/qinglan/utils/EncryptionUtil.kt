/*
 * Helpers for Base64 and URL form encoding. The URL pair uses UTF-8 and returns the input
 * unchanged when the JDK call throws.
 */
package com.alvatra.master.qinglan.utils

import java.net.URLDecoder
import java.net.URLEncoder

object EncryptionUtil {

     fun encodeToBase64(input: String): String {
        // Kotlin's toByteArray and String(bytes) both default to UTF-8, so the Base64 pair
        // round-trips any text.
        val inputBytes = input.toByteArray()
        // DEFAULT flags wrap the output at 76 characters and end it with a newline.
        return android.util.Base64.encodeToString(inputBytes, android.util.Base64.DEFAULT)
    }

     fun decodeFromBase64(encodedString: String): String {
        val decodedBytes = android.util.Base64.decode(encodedString, android.util.Base64.DEFAULT)
        return String(decodedBytes)
    }

    fun encodeUrl(url: String?): String? {
        var encodedUrl = url
        try {
            // A null url makes encode throw; the exception is caught, so null comes back.
            encodedUrl = URLEncoder.encode(url, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encodedUrl
    }

    // URL 解码
    fun decodeUrl(encodedUrl: String): String {
        var decodedUrl = encodedUrl
        try {
            // A malformed escape such as "%zz" throws IllegalArgumentException, which is caught,
            // so the input is returned as is. A "+" decodes to a space.
            decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return decodedUrl
    }
}
