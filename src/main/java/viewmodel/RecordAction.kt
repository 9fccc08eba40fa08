package viewmodel

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The view model of a notes or reminders list: it is bound to the list's fragment and opens the
 * editor of a new record from the add button. The editor's "type" extra is a RecordType ordinal.
 */
abstract class RecordAction : ViewModelBase() {
    enum class RecordType { NEW, MODIFY }

    private var fragment: Fragment? = null

    open fun bindFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    open fun unbind() {
        fragment = null
    }

    /** Called when the fragment has made its views. */
    open fun onCreateView() {
    }

    abstract fun onAddClicked(view: View)

    fun getFragment(): Fragment = fragment!!
}
