/*
 * Does decimal arithmetic and formatting on numbers passed as strings, wrapping BigDecimal so
 * results avoid binary floating-point error. The arithmetic helpers parse each argument with the
 * BigDecimal string constructor, so a null or non-numeric string throws; only compareTo screens
 * its inputs first, through isNumeric, which itself relies on checkStr. penny2dollar and
 * dollar2penny convert amounts by dividing or multiplying by 100 through div and mul. The
 * remaining helpers format for display with thousands separators, percentages or K/W
 * abbreviations.
 */
package com.alvatra.master.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

/**
 * @desc    大数计算，以及大数字处理工具类
 */
object BigNumUtil {

    // 大数计算默认保留两位小数
    const val BIG_NUM_SCALE = 2
    // 转成百
    const val BIG_NUM_HUNDRED = "100"
    // 大数字保留两位小数 格式
    const val BIG_NUM_FMT = "##################0.00"
    // 大数字加千分符 格式
    const val BIG_NUM_FMT_COMMA = "#,###,###,###,###,###,##0"

    /**
     * 大数计算：相加，保留精确的有效数字
     */
    fun add(v1: String?, v2: String?): BigDecimal {
        return BigDecimal(v1).add(BigDecimal(v2))
    }

    /**
     * 大数计算：相减，保留精确的有效数字
     */
    fun sub(v1: String?, v2: String?): BigDecimal {
        return BigDecimal(v1).subtract(BigDecimal(v2))
    }

    /**
     * 大数计算：相乘，保留精确的有效数字，屏蔽float和double计算差距
     */
    fun mul(v1: String?, v2: String?): BigDecimal {
        return BigDecimal(v1).multiply(BigDecimal(v2))
    }

    /**
     * 大数计算：除，保留精确的有效数字，屏蔽float和double计算差距
     *
     * @param scale 需要保留小数点长度，如果除不尽，四舍五入
     */
    fun div(v1: String?, v2: String?, scale: Int): BigDecimal {
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }

        // Rounds half up at the given scale, e.g. div("10", "3", 2) gives 3.33 and div("2", "3",
        // 2) gives 0.67; a zero divisor throws ArithmeticException.
        return BigDecimal(v1).divide(BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * 大数计算：去十进制有效位
     */
    fun round(v: String?, scale: Int): BigDecimal {

        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }

        // Dividing by one only rescales: round("2.345", 2) gives 2.35 and round("2.344", 2) gives
        // 2.34.
        return BigDecimal(v).divide(BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * 大数字：从分到元
     */
    fun penny2dollar(v: String?): String {
        // Example: "12345" becomes "123.45".
        return div(v, BIG_NUM_HUNDRED, BIG_NUM_SCALE).toPlainString()
    }

    /**
     * The JVM name keeps this extension from clashing with the one-argument penny2dollar(String)
     * above, which would otherwise compile to the same JVM signature.
     */
    @JvmName("penny2dollarExt")
    fun String?.penny2dollar(): String = penny2dollar(this)

    /**
     * 大数字：从元到分
     */
    fun dollar2penny(v: String?): BigDecimal {
        return mul(v, BIG_NUM_HUNDRED)
    }

    /**
     * 按格式格式化数字，舍去小数部分
     */
    @JvmOverloads
    fun formatNumber(v: String?, pattern: String? = BIG_NUM_FMT_COMMA): String {
        val formatter = DecimalFormat(pattern)
        // Truncates toward zero before formatting, so "1234567.89" becomes "1,234,567" and "-1.9"
        // becomes "-1".
        return formatter.format(BigDecimal(v).setScale(0, BigDecimal.ROUND_DOWN))
    }

    fun compareTo(v1: String?, v2: String?): Int {
        // Any value isNumeric rejects, null included, counts as zero, so compareTo(null, "0") is 0
        // and compareTo("abc", "-1") is 1.
        val s1 = if (!isNumeric(v1)) "0" else v1
        val s2 = if (!isNumeric(v2)) "0" else v2
        return BigDecimal(s1).compareTo(BigDecimal(s2))
    }

    /**
     * 判断字符串是否是数字
     */
    fun isNumeric(str: String?): Boolean {
        if (!checkStr(str)) {
            return false
        }
        val pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")
        var str1 = ""
        try {
            // Normalising through toPlainString lets exponent forms pass, such as "1E+3" becoming
            // "1000", and drops a leading plus sign; any parse failure means not numeric.
            str1 = BigDecimal(str).toPlainString()
        } catch (e: Exception) {
            println("Exception==" + e.message)
            return false
        }

        return pattern.matcher(str1).matches()
    }

    fun checkStr(str: String?): Boolean {
        if (str == null) return false
        // Rejects the text null or nul in any letter case, then checks that something beyond
        // whitespace and control characters remains.
        if ("null".equals(str, true) || "nul".equals(str, true)) return false
        var st = 0
        var ed = str.length - 1
        var flag = false
        // Two-phase scan: st first moves right past characters with codes up to a space; once a
        // visible one is found, flag switches to moving ed left past trailing ones. For "  7 "
        // both stop at 2, leaving "7"; an all-blank string ends with st past ed and an empty
        // result.
        while (st <= ed) {
            val ch = if (!flag) str[st] else str[ed]
            if (ch.code <= ' '.code) {
                if (!flag) {
                    st++ // 左边移动
                } else {
                    ed-- // 右边移动
                }
            } else {
                if (!flag) {
                    flag = true
                } else {
                    break
                }
            }
        }
        // 去空格后是否非空
        return str.subSequence(st, ed + 1).toString().isNotEmpty()
    }

    /**
     * 转为百分数
     */
    fun double2Percent(str: Double): String {
        // Uses the default locale's percent format with at least two fraction digits, so 0.5 gives
        // 50.00% in a US-style locale.
        val nf = NumberFormat.getPercentInstance()
        nf.minimumFractionDigits = 2
        nf.roundingMode = RoundingMode.HALF_UP
        return nf.format(str)
    }

    /**
     * 转为K W
     */
    fun change2Str(number: Int): String {
        // Below 1000, negatives included, the number is returned unchanged; below 10000 it is
        // shown in thousands with K, otherwise in ten-thousands with W, one decimal rounded half
        // up: 1250 gives 1.3K, 1000 gives 1.0K, 25000 gives 2.5W.
        return if (number < 1000) {
            number.toString()
        } else if (number < 10000) {
            "${BigDecimal(number.toDouble() / 1000).setScale(1, RoundingMode.HALF_UP).toDouble()}K"
        } else {
            "${BigDecimal(number.toDouble() / 10000).setScale(1, RoundingMode.HALF_UP).toDouble()}W"
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
    }

}
