/*
 * Builds, shows and returns an AlertDialog with a title, a message, a negative button and a
 * positive button, each button with its own listener.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** A message with a title and two buttons (negative, positive); cancelling calls cancelListener. */
public class MessageDialog {
    /**
     * Returns the dialog already showing; cancelable decides whether back or an outside touch may
     * cancel it, and a cancel then calls cancelListener.
     */
    public AlertDialog show(Context context, String title, CharSequence message,
                            String negativeText, DialogInterface.OnClickListener negativeListener,
                            String positiveText, DialogInterface.OnClickListener positiveListener,
                            DialogInterface.OnCancelListener cancelListener, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .setOnCancelListener(cancelListener)
                .setCancelable(cancelable)
                .create();
        dialog.show();
        return dialog;
    }
}
