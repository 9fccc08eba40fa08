package utils

import android.app.Dialog

/** Holds the reminder date dialog that is open, so that voice input can show or close it. */
class ReminderHelper {
    private var popup: Dialog? = null

    fun attach(dialog: Dialog) {
        popup = dialog
        dialog.setOnDismissListener { if (popup === dialog) popup = null }
    }

    fun showPopup() {
        popup?.let { if (!it.isShowing) it.show() }
    }

    fun dismissPopup() {
        popup?.dismiss()
    }

    companion object {
        private val instance = ReminderHelper()

        @JvmStatic
        fun getInstance(): ReminderHelper = instance
    }
}
