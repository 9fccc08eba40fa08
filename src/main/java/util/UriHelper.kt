package util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/** The file-system path behind a picked Uri, where one can be found. */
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
                    return Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                }
            }
            // A media or file provider that tells the path in its data column.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) return cursor.getString(column)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
