/*
 * A singleton of app-wide helpers: exam result display, prompt timing kept in SPUtils, multipart
 * request parts, AES encryption of video files, an update check, and mappings from status codes to
 * icons, labels and playback speeds. Several pieces share stored keys. updateVersion writes
 * "update_time_day" and "update_time", which isExceedDay later reads, and isShowDialog reads the
 * three keys that setShowDialog writes. A file written by encryptVideo can only be read back by
 * decryptVideo with the same key bytes from generateKey. The var fields are mutable state shared
 * by the whole process through this object.
 */
package com.alvatra.master.util

import android.app.ActivityManager
import android.content.Context
import android.location.Location
import android.net.Uri

import com.alvatra.master.R
import com.alvatra.master.model.PersonBaseData
import com.alvatra.master.model.UpdateVersion
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.code.OrderType
import com.alvatra.master.util.code.PayCode
import com.sellario.library.dialog.UpDatedDialog
import com.sellario.library.net.ModelListener
import com.sellario.library.utils.AppChannelUtil
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.SPUtils
import com.sellario.library.view.MySettingTextView
import com.sellario.library.view.MyToast
import com.sellario.library.view.TextImgView

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CommonWay {
    /**
     * Kept on the singleton, so every caller in the process sees the same values; the strings stay
     * empty until something assigns them.
     */
    var tenantId: String = ""
    var salesmanId: String = ""
    var courseId: String = ""
    var videoSortSpeed = 1.0f

    /**
     * 版本
     */
    var releaseVersion: Int = 100

    /**
     * 设置考试结果状态
     */
    fun setExamStateNew(grade: MySettingTextView, status: TextImgView, resultPubType: Int, resultPubScopeExt: String?, passFlag: Int, score: String?, state: Int = 0, needReview: Int = 0) {
        // A paper still awaiting review overrides every publish setting: the grade is masked and
        // the status shows the waiting icon.
        if (needReview == 1 && state == 2) {
            grade.setDescribe("*")
            status.setRightHead(R.mipmap.icon_exam_waiting)
            return
        }
        // resultPubType 0 masks both fields; any other value defers to the per-position flags in
        // resultPubScopeExt.
        when (resultPubType) {
            0 -> {
                grade.setDescribe("*")
                status.setDescribe("*")
            }

            else -> {
                // 需要根据每一位的状态显示对应的结果，1 显示，0 不显示
                resultPubScopeExt?.let {
                    val resultVisibility = it.split(",")

                    // Only a four-entry list is used, for example "1,0,1,1"; any other length, or
                    // a null string, leaves both views untouched. Each entry must parse as an
                    // integer, otherwise toInt throws. Only positions 0 and 1 are read here.
                    if (resultVisibility.size == 4) {
                        val pubScope = resultVisibility.map { it.toInt() }
                        val showGrade = pubScope[0] // 第0位
                        val showPassFlag = pubScope[1] // 第1位

                        // 根据第0位设置分数的显示或隐藏
                        if (showGrade == 0) {
                            grade.setDescribe("*")
                        } else {
                            // A null score leaves whatever the grade view already showed.
                            score?.let { grade.setDescribe(it) }
                        }

                        // 根据第1位设置通过/未通过或考试(练习)的显示或隐藏
                        if (showPassFlag == 0) {
                            status.setDescribe("*")
                        } else {
                            setExamPass(status = status, passFlag = passFlag)
                        }
                    }
                }
            }
        }
    }

    private fun setExamPass(status: TextImgView, passFlag: Int) {
        // 0 selects the fail icon and 1 the pass icon; any other value masks the status text.
        when (passFlag) {
            0 -> {
                status.setRightHead(R.mipmap.icon_exam_no)
            }

            1 -> {
                status.setRightHead(R.mipmap.icon_exam_yes)
            }

            else -> {
                status.setDescribe("*")
            }

        }
    }

    /**
     * 修复补0
     */
    fun repairZero(num: Int): String {
        // Pads single-digit values to two characters, e.g. 7 gives "07" and 12 gives "12".
        return if (num < 10) {
            "0$num"
        } else {
            num.toString()
        }
    }

    /**
     * 是否调试环境
     */
    fun isLog(): Boolean {
        // Hard-wired to false, so any caller that gates logging on this gets false.
        return false
    }

    /**
     * 推荐考试时间
     */
    fun recommendExamTime(key: String, time: Int) {
        SPUtils.put(key, time)
    }

    /**
     * 展示推荐考试时间
     */
    fun getExamTime(key: String): Int {
        // Returns 0 when the key was never stored or was removed by clearData.
        return SPUtils.getInt(key, 0)
    }

    /**
     * 清除试卷信息
     */
    fun clearData(key: String) {
        SPUtils.remove(key)
    }

    /**
     * 验证是否字母 数字 符号
     */
    fun isPlainString(input: String): Boolean {
        // 正则表达式检查字符串是否只包含英文字母、数字或字符
        val regex = "[a-zA-Z0-9!@#\$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]+"
        // matches requires the whole string to fit, so any space or non-ASCII character fails, and
        // the empty string fails because of the + quantifier.
        return Regex(regex).matches(input)
    }

    /**
     * JSONObject 或者 JSONArray 判定
     */
    fun isJsonObject(input: String): Boolean {
        // Returns true only if the text parses as an object, so "[1]" gives false here but true in
        // isJsonArray.
        return try {
            JSONObject(input)
            true
        } catch (e: JSONException) {
            false
        }
    }

    fun isJsonArray(input: String): Boolean {
        return try {
            JSONArray(input)
            true
        } catch (e: JSONException) {
            false
        }
    }

    /**
     * 保存个人信息
     */
    fun savePersonInfo(
        d: PersonBaseData
    ) {
        SPUtils.saveObject("person_base_data", d)
    }

    /**
     * 获得个人信息
     */
    fun getPersonInfo(): PersonBaseData? {
        return SPUtils.getObject("person_base_data", PersonBaseData::class.java) as PersonBaseData?
    }

    /**
     *
     * 准备文件部分
     */
    fun prepareFilePart(partName: String, fileUri: File): MultipartBody.Part {
        val file = fileUri

        // The whole file becomes the body, and the part's file name is taken from File.name.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * 创建部分
     */
    fun createPartFromString(value: String?): RequestBody {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value)
    }

    /**
     * 是否超过设置的天数
     */
    fun isExceedDay(): Boolean {
        val day = SPUtils.getInt("update_time_day", 0)
        // The day count is widened to Long before multiplying, so large values do not overflow
        // Int; e.g. 3 days gives 259,200,000 ms.
        val dayT: Long = day * 24L * 60 * 60 * 1000
        val currentTime = System.currentTimeMillis()
        val updateTime = SPUtils.getLong("update_time", 0)
        // With no stored time (0), this is true, so the first check always counts as past due.
        return updateTime <= 0 || currentTime - updateTime >= dayT
    }

    /**
     * 是否展示弹框
     */
    fun isShowDialog(updateTimeDay: String, updateTime: String, showCountKey: String, allCount: Int): Boolean {
        val countWeb = SPUtils.getInt(showCountKey, 0)
        // An allCount of 0 means no cap on showings; otherwise the dialog stops once the stored
        // count reaches allCount, e.g. 3 of 3.
        if (allCount != 0 && countWeb >= allCount) return false
        //大于设置的天数
        val day = SPUtils.getInt(updateTimeDay, 0)
        val dayT: Long = day * 24L * 60 * 60 * 1000
        val currentTime = System.currentTimeMillis()
        val lastTime = SPUtils.getLong(updateTime, 0)
        // Same day-window rule as isExceedDay, but with caller-supplied keys so each prompt keeps
        // its own timer.
        return lastTime <= 0 || currentTime - lastTime >= dayT
    }

    /**
     * Stores the count exactly as passed, so the caller must pass the already-incremented value
     * for the cap in isShowDialog to advance.
     */
    fun setShowDialog(updateTimeDay: String, day: Int, updateTime: String, showCountKey: String, count: Int) {
        SPUtils.put(updateTimeDay, day)
        SPUtils.put(updateTime, System.currentTimeMillis())
        SPUtils.put(showCountKey, count)
    }

    /**
     * 服务是否运行
     */
    fun isServiceRunning(
        context: Context?,
        className: String,
    ): Boolean {
        if (null == context) {
            return false
        }
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks at most 80 running services; a service beyond that limit is reported as not
        // running.
        val infos: List<*> = activityManager.getRunningServices(80) ?: return false
        for (i in infos.indices) {
            if ((infos[i] as ActivityManager.RunningServiceInfo).service.className == className) {
                return true
            }
        }
        return false
    }

    fun xChangeF(content: String): String {
        // Swaps only a trailing lowercase x, e.g. "1.5x" becomes "1.5f"; other strings come back
        // unchanged.
        return if (content.endsWith("x")) {
            content.dropLast(1) + "f"
        } else {
            content
        }
    }

    /**
     * 生成密钥
     */
    fun generateKey(): ByteArray {
        // Returns the raw 32 bytes of a fresh 256-bit AES key; the caller must keep them, because
        // decryptVideo needs the same bytes.
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        val secretKey = keyGenerator.generateKey()
        return secretKey.encoded
    }


    /**
     * 加密视频文件
     */
    fun encryptVideo(inputFile: File, outputFile: File, secretKey: ByteArray): Boolean {
        return try {
            val cipher = Cipher.getInstance("AES")
            val keySpec = SecretKeySpec(secretKey, "AES")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)

            FileInputStream(inputFile).use { inputStream ->
                FileOutputStream(outputFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int

                    // The file is streamed in 1 KB chunks. Cipher.update may return null when a
                    // chunk does not complete a block, so nothing is written for that chunk.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        val encryptedBytes = cipher.update(buffer, 0, bytesRead)
                        encryptedBytes?.let { outputStream.write(it) }
                    }
                    // 完成加密操作，将最后的块写入文件
                    val finalBytes = cipher.doFinal()
                    finalBytes?.let { outputStream.write(it) }
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    suspend fun decryptVideo(inputFile: File, secretKey: ByteArray?, progressCallback: (Int) -> Unit): File? {
        // All file and cipher work runs on the IO dispatcher, so the callback is invoked on that
        // thread, not the caller's.
        return withContext(Dispatchers.IO) {
            var createdFile: File? = null
            try {
                // 创建临时文件，自动生成唯一路径
                val tempFile = File.createTempFile("decrypted_", ".tmp")
                createdFile = tempFile
                // The caller owns the returned file; deleteOnExit only removes it when the JVM
                // exits normally.
                tempFile.deleteOnExit() // 应用退出时自动删除
                CommonUtils.logDebug("video_view_tag", "创建临时文件：${tempFile.absolutePath}")

                val cipher = Cipher.getInstance("AES")
                // A null key makes SecretKeySpec throw, which the catch below turns into a null
                // result.
                val keySpec = SecretKeySpec(secretKey, "AES")
                cipher.init(Cipher.DECRYPT_MODE, keySpec)

                val totalBytes = inputFile.length()
                var processedBytes = 0

                FileInputStream(inputFile).use { inputStream ->
                    FileOutputStream(tempFile).use { outputStream ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int

                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            val decryptedBytes = cipher.update(buffer, 0, bytesRead)
                            decryptedBytes?.let { outputStream.write(it) }
                            processedBytes += bytesRead

                            // Progress is measured against the encrypted file's size after each 8
                            // KB chunk, e.g. 16384 of 32768 bytes gives 50.
                            val progress = ((processedBytes.toDouble() / totalBytes) * 100).toInt()
                            progressCallback(progress)
                        }

                        val finalBytes = cipher.doFinal()
                        finalBytes?.let { outputStream.write(it) }
                    }
                }
                tempFile
            } catch (e: Exception) {
                CommonUtils.logDebug("video_view_tag", "解密视频失败原因：${e.message}")
                e.printStackTrace()
                // Removes the half-written temp file, so a failure leaves no file behind and
                // returns null.
                createdFile?.delete()
                null
            }
        }

    }

    /**
     * 字符串参数
     */
    fun stringParam(jumpParam: String): Uri {
        // Keeps only the query part, so "page?id=3&t=1" gives a Uri of "?id=3&t=1". Text without
        // "?" is kept whole, so "abc" gives "?abc".
        val queryString = jumpParam.substringAfter("?")
        return Uri.parse("?$queryString")
    }

    /**
     * 更新版本
     */
    fun updateVersion(mContext: Context, isToast:Boolean = false) {
        // Nothing happens unless CommonUtils.isHangJia() is true. In that case isToast shows a
        // message instead of making the network request.
        if (CommonUtils.isHangJia()) {
            if (isToast){
                MyToast.showText("暂不支持查看，请升级到最新版本...")
            }else{
                CommonNetUtils.updateVersion(object : ModelListener<UpdateVersion>() {
                    override fun onSuccess(updateVersion: UpdateVersion?) {
                        updateVersion ?: return
                        val context = mContext
                        if (CommonUtils.isHuaWei()) {
                            // Only on devices where isHuaWei is true: course recommendations are
                            // enabled unless the server reports isChecking equal to 1.
                            SPUtils.put("course_recommend_show", updateVersion.isChecking != 1)
                        }
                        //版本号来判断
                        val versionCode = AppChannelUtil.getVersionCode()
                        releaseVersion = updateVersion.releaseVersion
                        //获取最新版本号 大于 系统版本号
                        if (updateVersion.releaseVersion > versionCode && JudgeUtil.valid(updateVersion.releaseUrl)) {
                            //修改更新的时间
                            SPUtils.put("update_time_day" , updateVersion.promptDayCount)
                            SPUtils.put("update_time" , System.currentTimeMillis())
                            UpDatedDialog(
                                context,
                                updateVersion.releaseUrl,
                                updateVersion.versionDesc,
                                updateVersion.versionUpdateType,
                                updateVersion.releaseVersion
                            ).show()
                        }
                    }

                    // Failures are ignored; no message is shown and nothing is stored.
                    override fun onFailure(errCode: Int, error: String?) {

                    }
                })
            }

        }
    }

    /**
     * 格式字符串
     */
    fun formatString(input: String): String {
        // Removes only space characters, not tabs or newlines, then lowercases using the device
        // locale.
        return input.replace(" ", "").lowercase(Locale.getDefault())// 去掉空格并将字符串转换为小写
    }

    /**
     * 两个经纬度度位置距离小于100米
     */
    fun isWithin100Meters(activityLat: Double, activityLng: Double, localLat: Double, localLng: Double): Boolean {
        // 创建两个位置对象
        val startPoint = Location("activity").apply {
            // Location provider names here are labels only; distanceTo gives the distance in
            // meters as a Float.
            latitude = activityLat
            longitude = activityLng
        }

        val endPoint = Location("local").apply {
            latitude = localLat
            longitude = localLng
        }

        // 计算两点之间的距离
        val distance = startPoint.distanceTo(endPoint)

        // 判断距离是否小于100米
        return distance < 100
    }

    /**
     * 获取直播状态
     */
    fun getLiveState(liveStatus:Int):Int{
        // Any status other than 1 or 2 falls through to the replay icon.
        return if (liveStatus == 1){//1-直播中 2-预约 3-回放
            R.mipmap.icon_home_living
        }else    if (liveStatus == 2){//1-直播中 2-预约 3-回放
            R.mipmap.icon_home_yugao
        }else{
            R.mipmap.icon_home_huifang
        }
    }
    /**
     * 获取直播状态 字符串
     */
    fun getLiveStateS(liveStatus:Int):String{
        // Uses the same mapping as getLiveState, so unknown statuses get the replay label.
        return if (liveStatus == 1){//1-直播中 2-预约 3-回放
            "看直播"
        }else    if (liveStatus == 2){//1-直播中 2-预约 3-回放
            "预约"
        }else{
            "回放"
        }
    }
    /**
     * 获取通过状态
     */
    fun getPassStatus(score: Float, userScore: Float):Int{
        // A user score of zero or less gives 0. Otherwise an exact match with score gives 1 and
        // any other value gives 2.
        return if (userScore <= 0) {
            0
        } else {
            if (userScore.toFloat() == score) {
                1
            } else {
                2
            }
        }
    }

    /**
     * 获得支付状态
     */
    fun getPayStatus(type:Int):String{
        // Only PayCode.PAY_PAY maps to the completed label; every other code reads as cancelled.
        return if (type == PayCode.PAY_PAY) {
            "已完成"
        } else {
            "已取消"
        }
    }

    /**
     * 获取版本名字
     */
    fun getVersionName(): String {
        // A fixed string, independent of the version code that AppChannelUtil reports in
        // updateVersion.
        return "1.2.0"
    }

    /**
     * 是否为订单类型
     */
    fun isOrderType(orderType: Int): Boolean {
        // True for exactly the nine consult, course and channel constants, including their SON and
        // SHELF variants.
        return orderType == OrderType.ORDER_CONSULT ||
                orderType == OrderType.ORDER_CONSULT_SON ||
                orderType == OrderType.ORDER_CONSULT_SHELF ||
                orderType == OrderType.ORDER_COURSE ||
                orderType == OrderType.ORDER_COURSE_SON ||
                orderType == OrderType.ORDER_COURSE_SHELF ||
                orderType == OrderType.ORDER_CHANNEL ||
                orderType == OrderType.ORDER_CHANNEL_SON ||
                orderType == OrderType.ORDER_CHANNEL_SHELF
    }
    /**
     * 设置倍速
     */
    fun setShortSpeed(s:Float):Float{
        // Cycles 1.0 → 1.5 → 2.0 → 1.0; any other value resets to 1.0.
        return if (s == 1.0f){
            1.5f
        }else if (s == 1.5f){
            2.0f
        }else {
            1.0f
        }
    }
    /**
     * 设置倍速
     */
    fun setShortSpeedContent(s:Float):String{
        // At 1.0 and at unknown speeds the label has no number; only 1.5 and 2.0 show their
        // multiplier.
        return if (s == 1.0f){
            "倍速"
        }else if(s == 1.5f){
            "倍速 1.5x"
        }else if (s == 2.0f){
            "倍速 2.0x"
        }else{
            "倍速"
        }
    }



}
