package com.sellario.library.model

/**
 * Data shown by the MVVM demo screen.
 */
data class MvvmTestData(
    var name: String? = "",
    var content: String? = ""
)
