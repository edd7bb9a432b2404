package com.sellario.library.model

/*
*     "num": "0.01",
*     "content": "感谢您的打赏!"
* */
data class CommonData(
        val num: Float = 0f,
        val content: String? = ""
) {
}
