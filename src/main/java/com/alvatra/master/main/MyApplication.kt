/*
 * Sets up process-wide state when the app starts: it publishes the instance through the
 * companion's app, then configures the preference helper, the default pull-to-refresh look, the
 * global video player and the default Realm database. UmClient gets a background pre-init here,
 * and its full init is left to initUm, which isFirstInit limits to one run per process. The class
 * also registers itself as the default uncaught-exception handler, which ends the process on any
 * crash.
 */
package com.alvatra.master.main

import android.app.Application
import android.content.Context
import com.alvatra.master.db.MyRealmMigration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sellario.library.utils.AppChannelUtil
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.SPUtils
import com.sellario.library.utils.umeng.UmClient
import io.realm.Realm
import io.realm.RealmConfiguration
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import kotlin.system.exitProcess

open class MyApplication : Application(), Thread.UncaughtExceptionHandler  {

    companion object {
        /**
         * lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: MyApplication
    }

    /**
     * Set to true only inside initUm, so other code can tell whether the full UmClient init has
     * started.
     */
    var isInitialized = false

    /**
     * Guards initUm so that the full init thread starts at most once per process.
     */
    private var isFirstInit = true

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other setup steps, so code they trigger can already reach
        // MyApplication.app.
        app = this
        //SP初始化
        SPUtils.init(this, CommonUtils.CommonKey.SP_NAME)
        //全局刷新配置初始化
        setSmartRefresh()
        //全局视频配置
        setVideo()
        // 数据库初始化
        initDataBase()
        // The pre-init runs on its own thread so onCreate does not wait for it; nothing here
        // orders it against the thread started by initUm.
        Thread { UmClient.preInit(this, false, AppChannelUtil.getChannelId()) }.start()
        // Installed after all setup, so any crash that happens later goes to uncaughtException
        // below.
        Thread.setDefaultUncaughtExceptionHandler(this)
        CommonUtils.logDebug("channel_tag", "渠道id = " + AppChannelUtil.getChannelId() + "  渠道名称 = " + AppChannelUtil.getChannelName() + " ")
    }

    private fun setSmartRefresh() {
        // These creators are static defaults, so every SmartRefreshLayout built afterwards gets a
        // ClassicsHeader and ClassicsFooter unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout -> ClassicsFooter(context) }
        // Applied to each new layout: content moves with the header and footer, the footer stays
        // visible when there is no more data, load-more is off while content does not fill the
        // view, and overscroll drag is on.
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->  layout.setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(true)
                .setEnableFooterFollowWhenNoMoreData(true)
                .setEnableLoadMoreWhenContentNotFull(false)
                .setEnableOverScrollDrag(true)
        }
    }

    private fun setVideo() {
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setLogEnabled(false) //当Log开关关掉时，内部调试log和error日志不会输出
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )
    }

    /**
     * 友盟第一次初始化
     */
    public fun initUm() {
        // Second and later calls do nothing, whichever screen makes them.
        if (isFirstInit) {
            CommonUtils.logDebug("COMMON_TAG","友盟初始化------")
            isInitialized = true
            isFirstInit = false
            // The flags are set before the thread starts, so the caller returns at once and a
            // repeat call is already blocked.
            Thread { UmClient.init(this, false, AppChannelUtil.getChannelId()) }.start()
        }
    }

    /**
     * realm数据库初始化
     */
    private fun initDataBase() {
        // Realm.init has to run before the configuration below is built.
        Realm.init(this)
        CommonUtils.logDebug("realm_log_tag","数据库初始化------")
        // With schemaVersion 1 and MyRealmMigration, Realm runs the migration when it opens an
        // existing file that has an older schema version.
        val config = RealmConfiguration.Builder()
            .name(CommonUtils.CommonKey.DATA_NAME)
            .schemaVersion(1) //数据库版本号
            .migration(MyRealmMigration()) //数据库迁移  只要在这里创建数据库迁移类 Realm就能够自动迁移了
            .build()
        // Becomes the configuration behind Realm.getDefaultInstance() everywhere in the app.
        Realm.setDefaultConfiguration(config)
    }

    /**
     * Kills this process and then calls exitProcess with code 10; the throwable is not logged and
     * no earlier handler is called.
     */
    override fun uncaughtException(p0: Thread, p1: Throwable) {
        android.os.Process.killProcess(android.os.Process.myPid());
        exitProcess(10)
    }
}
