package com.sellario.library.view.bitmap

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView used for covers and banners; callers load it through GlideUtil.loadCornersIms, which
 * does the corner rounding, so it adds nothing to the plain ImageView.
 */
class CustomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
