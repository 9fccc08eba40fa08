package app.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A message with a negative and a positive button, and what a cancel (back, outside tap) does. */
class MessageDialog {
    fun show(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        negativeText: CharSequence?,
        onNegative: DialogInterface.OnClickListener?,
        positiveText: CharSequence?,
        onPositive: DialogInterface.OnClickListener?,
        onCancel: DialogInterface.OnCancelListener?,
        cancelable: Boolean
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeText, onNegative)
            .setPositiveButton(positiveText, onPositive)
            .setOnCancelListener(onCancel)
            .setCancelable(cancelable)
            .create()
        dialog.show()
        return dialog
    }
}
