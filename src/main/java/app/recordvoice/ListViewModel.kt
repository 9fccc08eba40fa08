package app.recordvoice

import android.app.Activity
import androidx.lifecycle.ViewModel

/** The new-category screen's model: the screen it serves, from attach to detach. */
class ListViewModel : ViewModel() {
    var activity: Activity? = null
        private set

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun detach() {
        activity = null
    }
}
