/*
 * Wraps a list of ClassItemData records, which is null unless given.
 */
package com.alvatra.master.model

data class ClassData (
    val records:List<ClassItemData>? = null);
