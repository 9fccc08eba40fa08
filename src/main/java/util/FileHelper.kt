package util

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Reads and writes whole text files (UTF-8) and offers a file to other apps through the app's
 * FileProvider (authority "<package>.fileprovider", res/xml/file_paths).
 */
class FileHelper {
    /** The file's text, or null when it cannot be read. */
    fun readFile(path: String): String? = try {
        File(path).readText()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Writes (or appends) the text, making the missing folders; false when that fails. */
    fun writeFile(path: String, text: String, append: Boolean): Boolean = try {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (append) file.appendText(text) else file.writeText(text)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Opens the system chooser to send the file as text. */
    fun shareFile(fragment: Fragment, file: File, title: String) {
        val context = fragment.requireContext()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivity(Intent.createChooser(send, title))
    }

    companion object {
        @JvmField
        val instance = FileHelper()
    }
}
