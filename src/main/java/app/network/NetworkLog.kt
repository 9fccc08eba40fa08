package app.network

import android.util.Log

/** Warnings of the account book's file sharing. */
object NetworkLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
