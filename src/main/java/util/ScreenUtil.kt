package util

import android.content.Context

/** Sizes of the screen a context shows on. */
object ScreenUtil {
    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
