/*
 * Hides the soft keyboard for the window that the given view is attached to.
 */
package app.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard of a view's window. */
object KeyboardUtils {
    /**
     * With flags 0 the keyboard is hidden whether it was shown explicitly or implicitly.
     */
    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
