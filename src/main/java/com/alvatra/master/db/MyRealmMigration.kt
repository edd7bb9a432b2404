/*
 * Realm migration that upgrades the stored schema one version at a time: at version 0 it creates
 * the WokeAttachmentBean schema with three string fields unless it already exists. It then counts
 * up to version 1, whose block only logs.
 */
package com.alvatra.master.db

import com.sellario.library.utils.CommonUtils

import io.realm.DynamicRealm
import io.realm.RealmMigration

class MyRealmMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        CommonUtils.logDebug("realm_log_tag", "开始迁移 旧版本: = $oldVersion   新版本: = $newVersion")

        // Kotlin parameters are read-only, so a local copy is shadowed in order to be stepped.
        var oldVersion = oldVersion
        val schema = realm.schema

        if (oldVersion == 0L) {
            //在老版本上添加表
            if (!schema.contains("WokeAttachmentBean")) {
                CommonUtils.logDebug("realm_log_tag", "添加 WokeAttachmentBean 表")
                schema.create("WokeAttachmentBean")
                    .addField("name", String::class.java)
                    .addField("url", String::class.java)
                    .addField("filePath", String::class.java)
            } else {
                CommonUtils.logDebug("realm_log_tag", "更改 WokeAttachmentBean 表")
            }
            // Stepping the local version lets the next version block run in this same call.
            oldVersion++
        }

        if (oldVersion == 1L) {
            CommonUtils.logDebug("realm_log_tag", "运行的数据库版本: = $oldVersion")
        }
    }
}
