package app.recordvoice

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/** The category editor's model: it follows the screen's lifecycle until cleared. */
class CategoryViewModel : ViewModel() {
    private var owner: LifecycleOwner? = null
    private val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            clear()
        }
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        clear()
        this.owner = owner
        owner.lifecycle.addObserver(observer)
    }

    fun clear() {
        owner?.lifecycle?.removeObserver(observer)
        owner = null
    }
}
