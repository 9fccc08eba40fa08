package util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/** The file-system path behind a picked Uri, where one can be found; else a copy of its content in the cache. */
object UriHelper {
    @JvmStatic
    fun getFilePath(context: Context?, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (context == null || ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        try {
            // A document of the external storage provider: "primary:documents/a.txt".
            if (DocumentsContract.isDocumentUri(context, uri) &&
                uri.authority == "com.android.externalstorage.documents") {
                val parts = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
                if (parts.size == 2 && parts[0].equals("primary", ignoreCase = true)) {
                    val path = Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                    if (File(path).canRead()) return path
                }
            }
            // A media or file provider that tells the path in its data column.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(column)
                    if (path != null && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return copyToCache(context, uri)
    }

    /** Any other provider (a file manager's, the downloads'): its content, copied under its own name. */
    private fun copyToCache(context: Context, uri: Uri): String? = try {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment
        val copy = File(context.cacheDir, File(name ?: "picked").name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
            copy.path
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
