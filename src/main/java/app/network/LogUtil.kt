package app.network

import android.util.Log

/** Debug log lines of the account book. */
object LogUtil {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
