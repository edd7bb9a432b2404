/*
 * Shows an app-update dialog, downloads the new APK to app storage with a progress bar and a
 * notification, then opens the system installer for it. A tap on the update button first runs a
 * storage and install permission request through XXPermissions. Once granted,
 * FileUtil.downloadFile calls back into a ProgressListener that updates the bar, the notification
 * and the button. The flags mDownloading and mDownloadComplete decide what a later tap does. In a
 * forced update (type 2) the cancel icon stays hidden, and a permission refusal finishes every
 * activity through ActivityManager instead of just closing the dialog.
 */
package com.sellario.library.dialog

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sellario.library.R
import com.sellario.library.action.ClickFastAction
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.FileUtil
import com.sellario.library.net.ProgressListener
import com.sellario.library.utils.ActivityManager
import com.sellario.library.utils.CommonUtils
import com.sellario.library.view.MyToast
import com.sellario.library.view.NumberProgressBar

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * The constructor fills all views and reads the version data at once, so the layout must hold the
 * ids it looks up. Only versionUpdateType 2 changes behaviour; any other value gives an optional
 * update.
 */
class UpDatedDialog(context: Context, releaseUrl: String?, versionDesc:String?, versionUpdateType:Int, releaseVersion:Int) : AppCompatDialog(context), ClickFastAction,
    NumberProgressBar.OnProgressBarListener {
    /**
     * When true, refusals close the whole app, and the cancel icon and back-key cancel stay off
     * after a download fails or finishes.
     */
    private val mForceUpdate: Boolean
    /**
     * When this is null, a granted download skips the network call and shows the failed state at
     * once.
     */
    private var apkFileUrl:String?
    private var mApkFile: File? = null
    /**
     * Becomes part of the saved file name, so the APK is always written to the same path,
     * "XjjHangJia.apk".
     */
    private var apkName = "HangJia"

    /**
     * Set when a download starts and cleared only on failure. While it is true and the download is
     * not complete, taps on the update button do nothing.
     */
    private var mDownloading = false
    /**
     * Once set, a tap installs the saved file instead of downloading it again.
     */
    private var mDownloadComplete = false

    private var imgCancel: ImageView? = null
    private var tvUpdate: TextView? = null
    private var tvProgress: NumberProgressBar? = null

    init{
        mForceUpdate = versionUpdateType == 2
        this.apkFileUrl = releaseUrl

        setContentView(R.layout.layout_dialog_update);
        // Makes the dialog full width with its own height, over a transparent window so the
        // layout's own background shows.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //禁止取消更新操作
        setCancelable(false)
        imgCancel = findViewById(R.id.img_cancel)
        // A forced update can't be closed from the dialog, since back-cancel is also turned off
        // just above.
        imgCancel?.visibility = if (versionUpdateType == 2) View.GONE else View.VISIBLE
        tvProgress = findViewById(R.id.tv_progress)
        tvUpdate = findViewById(R.id.tv_update)

        val tvVision:TextView? = findViewById(R.id.tvVision)
        tvVision?.let {
            // The version number is passed through CommonUtils.convertVersionCode before it is
            // shown.
            it.text = "发现新版本${CommonUtils.convertVersionCode(releaseVersion)}"
        }
        val tvDescribe:TextView? = findViewById(R.id.tv_describe)
        tvDescribe?.let {
            it.text = versionDesc
        }

        // Lets onProgressChange react when the bar reaches its maximum.
        tvProgress?.setOnProgressBarListener(this)

        // Click handling is wired only when both views exist; without them the dialog can't start
        // a download.
        if (imgCancel != null && tvUpdate != null) {
            // 设置点击事件
            setOnClickListener(imgCancel!!, tvUpdate!!)
        }
    }

    override fun onClick(view: View) {
        if (view == imgCancel) {
            dismiss()
        } else if (view == tvUpdate) {
            // If the download finished but the file is gone, for example removed from storage, the
            // tap downloads it again.
            if (mDownloadComplete) {
                if (mApkFile != null && mApkFile!!.isFile) {
                    installApk()
                } else {
                    downloadApk()
                }
            } else if (!mDownloading) {
                downloadApk()
            }
        }
    }

    /**
     * 下载最新的 Apk 文件
     */
    private fun downloadApk() {
        setCancelable(false)
        // Reports the permission state as it is before the request over EventBus; the callbacks
        // below post again with the result.
        if(XXPermissions.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.REQUEST_INSTALL_PACKAGES)){
            EventBus.getDefault().post(
                BaseEventMap.CommonString("MainActivity界面版本更新的权限 = true")
            )
        } else{
            EventBus.getDefault().post(
                BaseEventMap.CommonString("MainActivity界面版本更新的权限 = false")
            )
        }
        // Both permissions are requested together, and only an all-granted result starts the
        // download.
        XXPermissions.with(context)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.REQUEST_INSTALL_PACKAGES)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    if (allGranted) {
                        EventBus.getDefault().post(
                            BaseEventMap.CommonString("MainActivity界面版本更新的权限 = true")
                        )
                        //在中通知栏显示下载进度
                        val mNotifyManager = context.getSystemService(NotificationManager::class.java)
                        // Using the app uid as a fixed notification id makes every progress update
                        // replace one notification, and lets onError cancel it by the same id.
                        val mNotifyID = context.applicationInfo.uid
                        val builder: NotificationCompat.Builder
                        // From Android O a channel is needed. It is created with low importance
                        // and no light, vibration or sound, so progress updates stay silent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationChannel = NotificationChannel(
                                context.getString(R.string.update_notification_channel_id),
                                context.getString(R.string.update_notification_channel_name),
                                NotificationManager.IMPORTANCE_LOW
                            )
                            // 不要闪灯
                            notificationChannel.enableLights(false)
                            // 不要震动
                            notificationChannel.enableVibration(false)
                            // 设置震动频率，必须设置setEnableVibration才有效
                            notificationChannel.vibrationPattern = longArrayOf(0)
                            // 不要发出声音
                            notificationChannel.setSound(null, null)
                            mNotifyManager.createNotificationChannel(notificationChannel)

                            builder = NotificationCompat.Builder(
                                context,
                                notificationChannel.id
                            )
                        } else {
                            // Before O the channel id is ignored by NotificationCompat, so an
                            // empty one is enough.
                            builder = NotificationCompat.Builder(context, "")
                        }
                        // One builder is shared by all callbacks. Each notify call changes text
                        // and progress on it and builds a fresh notification.
                        builder.setWhen(System.currentTimeMillis())
                            .setContentTitle(CommonUtils.getAppName())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.mipmap.ic_launcher
                                )
                            )
                            .setOnlyAlertOnce(true)
                            // 设置震动频率，必须设置setDefaults(Notification.DEFAULT_VIBRATE)才有效
                            .setVibrate(longArrayOf(0))
                            // 不要发出声音
                            .setSound(null)
                            // 不要弹出提示
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                        // The file goes in the app-specific external Downloads folder, and its
                        // fixed name means each download replaces the last one.
                        mApkFile = File(
                            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            "Xjj$apkName.apk"
                        )
                        mDownloading = true
                        mDownloadComplete = false

                        // During a download the dialog can't be dismissed by the icon or the back
                        // key.
                        if (imgCancel != null) {
                            imgCancel!!.visibility = View.GONE
                        }
                        if (tvProgress != null) {
                            tvProgress!!.visibility = View.VISIBLE
                        }
                        if (tvUpdate != null) {
                            tvUpdate!!.setText(R.string.update_status_start)
                            tvUpdate!!.background = CommonUtils.getDrawable(R.drawable.bg_gradient_theme_f)
                        }
                        // The file is fetched from apkFileUrl into mApkFile, and the result comes
                        // back through the listener below.
                        if (apkFileUrl != null) {
                        FileUtil.downloadFile(apkFileUrl!!,
                            mApkFile!!, object : ProgressListener {

                                // Progress is handled as a percent, matching the maximum of 100
                                // given to the notification; for 45 the running-status string is
                                // formatted with 45.
                                override fun onProgress(progress: Int) {
                                    if (tvProgress != null) {
                                        tvProgress!!.progress = progress
                                    }
                                    val text =
                                        context.getString(R.string.update_status_running)
                                    val contentText = String.format(text, progress)
                                    // While it runs, the notification is ongoing and stays after a
                                    // tap, so the user can't swipe it away.
                                    mNotifyManager.notify(
                                        mNotifyID, builder
                                            .setContentText(contentText) // 下载进度条最大值，当前值，是否显示具体进度
                                            .setProgress(100, progress, false)
                                            // 点击后不取消显示
                                            .setAutoCancel(false) // 设置此通知应始终被视为正在进行中
                                            .setOngoing(true).build()
                                    )
                                }

                                // On completion the notification shows 100% and becomes tappable.
                                // A tap opens the same install intent, built now that mApkFile
                                // points at the finished file.
                                override fun onDownloadComplete(file: File) {
                                    val text =
                                        context.getString(R.string.update_status_successful)
                                    val contentText = String.format(text, 100)
                                    mNotifyManager.notify(
                                        mNotifyID, builder
                                            .setContentText(contentText)
                                            .setProgress(100, 100, false)
                                            .setContentIntent(
                                                PendingIntent.getActivity(
                                                    context,
                                                    1,
                                                    installIntent,
                                                    PendingIntent.FLAG_IMMUTABLE or 1
                                                )
                                            )
                                            .setAutoCancel(true)
                                            .setOngoing(false).build()
                                    )
                                    // The button switches to the success text and the normal theme
                                    // background, so a later tap reaches installApk through
                                    // onClick.
                                    if (tvUpdate != null) {
                                        tvUpdate!!.setText(R.string.update_status_successful)
                                        tvUpdate!!.background =
                                            CommonUtils.getDrawable(R.drawable.bg_gradient_theme)
                                    }
                                    // mDownloading stays true, but onClick checks this flag first,
                                    // so later taps go to install.
                                    mDownloadComplete = true
                                    if (!mForceUpdate && imgCancel != null) {
                                        imgCancel!!.visibility = View.VISIBLE
                                    }
                                    // 直接安装
                                    installApk()
                                }

                                // On failure the notification is removed and the progress bar is
                                // reset and hidden. Clearing mDownloading lets the next tap start
                                // a fresh download.
                                override fun onError(throwable: Throwable) {
                                    // 下载失败
                                    mNotifyManager.cancel(mNotifyID)
                                    if (tvUpdate != null) {
                                        tvUpdate!!.setText(R.string.update_status_failed)
                                    }
                                    if (tvProgress != null) {
                                        tvProgress!!.progress = 0
                                        tvProgress!!.visibility = View.GONE
                                    }
                                    mDownloading = false
                                    if (!mForceUpdate) {
                                        setCancelable(true)
                                    }
                                }
                            })
                        } else {
                            // With no URL this reproduces the failure state at once, and an
                            // optional update becomes dismissible again.
                            mDownloading = false
                            if (tvProgress != null) {
                                tvProgress!!.visibility = View.GONE
                            }
                            if (tvUpdate != null) {
                                tvUpdate!!.setText(R.string.update_status_failed)
                            }
                            if (!mForceUpdate) {
                                imgCancel?.visibility = View.VISIBLE
                                setCancelable(true)
                            }
                        }
                    } else {
                        // Some permissions were granted but not all. A forced update ends the app,
                        // an optional one reports refusal and closes the dialog.
                        if (mForceUpdate) {
                            // 退出整个 App
                            ActivityManager.getInstance().finishAllActivity()
                        } else {
                            EventBus.getDefault().post(
                                BaseEventMap.CommonString("MainActivity界面版本更新的权限 = false")
                            )
                            dismiss()
                        }
                    }
                }

                // On refusal the same split applies: a forced update exits the app, an optional
                // one closes the dialog.
                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    EventBus.getDefault().post(
                        BaseEventMap.CommonString("MainActivity界面版本更新的权限 = false")
                    )
                    if (mForceUpdate) {
                        // 退出整个 App
                        ActivityManager.getInstance().finishAllActivity()
                    } else {
                        dismiss()
                    }
                }
            })
    }

    /**
     * 安装 Apk
     */
    fun installApk() {
        // 检测安装权限
        XXPermissions.with(context)
            .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
            .request(object : OnPermissionCallback {
                // The install permission is checked again right before the installer is launched,
                // because install can also be reached from onClick without a new download.
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    // 跳转到安装页面
                    if (allGranted) {
                        // The installer receives the intent built by installIntent, which needs
                        // mApkFile to be set.
                        context.startActivity(installIntent)
                    } else {
                        if (mForceUpdate) {
                            // 退出整个 App
                            ActivityManager.getInstance().finishAllActivity()
                        } else {
                            dismiss()
                        }
                    }
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    if (mForceUpdate) {
                        // 退出整个 App
                        ActivityManager.getInstance().finishAllActivity()
                    } else {
                        dismiss()
                    }
                }
            })
    }

    /**
     * 获取安装意图
     */
    val installIntent: Intent
        get() {
            // The intent asks a viewer to open the APK with the package-archive MIME type, which
            // routes it to the system installer.
            val intent = Intent()
            // 设置意图动作
            intent.setAction(Intent.ACTION_VIEW)
            var data: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 给目标应用一个临时的授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                data = FileProvider.getUriForFile(
                    context,
                    CommonUtils.packName + ".provider",
                    mApkFile!!
                )
            } else {
                // Before N a plain file URI is accepted. Like the branch above, this needs
                // mApkFile to be set.
                data = Uri.fromFile(mApkFile)
            }
            // 设置数据和类型
            intent.setDataAndType(data, "application/vnd.android.package-archive")
            // A new-task flag is needed because the context starting this activity may not be an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

    /**
     * Fires once the bar is full; for example current 100 of max 100 shows the completion toast.
     */
    override fun onProgressChange(current: Int, max: Int) {
        if (current == max) {
            MyToast.showText("更新完成!")
        }
    }
}
