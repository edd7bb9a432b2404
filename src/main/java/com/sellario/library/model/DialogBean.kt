package com.sellario.library.model

/**
 * A dialog waiting in the DialogUtils queue: dialogType chooses the dialog and data is what it
 * shows, for example a HomeCommonDialogBean.
 */
data class DialogBean(
    val dialogType: Int = 0,
    val data: Any? = null
)
