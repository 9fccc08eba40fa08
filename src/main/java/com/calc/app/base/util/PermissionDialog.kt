package com.calc.app.base.util

import android.app.Activity
import android.app.AlertDialog

/** The dialog that explains why a permission is needed before it is asked for. */
class PermissionDialog {

    /**
     * Shows [message] with a negative and a positive button; each runs its runnable (if any) and
     * closes the dialog.
     */
    fun showDialog(
        activity: Activity,
        message: String,
        negativeText: String,
        onNegative: Runnable?,
        positiveText: String,
        onPositive: Runnable?
    ) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton(negativeText) { _, _ -> onNegative?.run() }
            .setPositiveButton(positiveText) { _, _ -> onPositive?.run() }
            .show()
    }
}
