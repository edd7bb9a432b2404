/*
 * Realm-stored attachment record; filePath alone defaults to null rather than empty.
 */
package com.alvatra.master.model

import io.realm.RealmObject

open class WokeAttachmentBean : RealmObject() {
    var name: String? = ""
    var url: String? = ""
    var filePath: String? = null
}
