/*
 * Logs each lifecycle callback of an activity at debug level under CURRENT_LIFE, with class name,
 * callback and task id, and logs the simple class name under CURRENT_PAGE on create. Each override
 * logs before calling super, so the entry comes before the framework's work and before any
 * subclass code that runs after its own super call.
 */
package com.sellario.library.base

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.sellario.library.utils.CommonUtils

//记录日志的界面
/**
 * 利用生命周期埋点
 * 记录页面各个生命周期回调的日志。
 */

open class BaseActivityLog : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only onCreate logs CURRENT_PAGE, so each created instance appears there once, even
        // across restarts or new intents.
        CommonUtils.logDebug("CURRENT_PAGE", this::class.java.simpleName)
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onCreate():::(taskId:$taskId)"
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Logged when an existing instance receives a new intent, a case in which onCreate does not
     * run again.
     */
    override fun onNewIntent(intent: Intent?) {
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onNewIntent():::(taskId:$taskId)"
        )
        super.onNewIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onSaveInstanceState():::(taskId:$taskId)"
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onStart():::(taskId:$taskId)"
        )
        super.onStart()
    }

    override fun onRestart() {
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onRestart():::(taskId:$taskId)"
        )
        super.onRestart()
    }

    override fun onResume() {
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onResume():::(taskId:$taskId)"
        )
        super.onResume()
    }

    override fun onPause() {
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onPause():::(taskId:$taskId)"
        )
        super.onPause()
    }


    override fun onStop() {
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onStop():::(taskId:$taskId)"
        )
        super.onStop()
    }

    /**
     * In BaseActivity this runs after the EventBus unregistration and before the ActivityManager
     * step.
     */
    override fun onDestroy() {
        CommonUtils.logDebug(
            "CURRENT_LIFE",
            "${this::class.java.name}:::onDestroy():::(taskId:$taskId)"
        )
        super.onDestroy()
    }
}
