/*
 * Extends MutableLiveData with observeSingle, which detaches the previous owner's observers before
 * attaching a new one.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

/**
 * Demo:
        mutableLiveData.observe(this, Observer {
            val mIntValue = it
        })
        mutableLiveData.removeObservers(this)
        mutableLiveData.observeSingle(this, Observer {
            val mIntValue= it
        })
 */
class Observable<T>(mIntValue: T) : MutableLiveData<T>(mIntValue) {
    /**
     * Because the reference is weak, keeping it here does not stop a finished owner from being
     * collected.
     */
    private var owner: WeakReference<LifecycleOwner>? = null
    fun observeSingle(owner: LifecycleOwner, observer: Observer<T>) {
        // Removes every observer of the last owner, so a second call with the same owner replaces
        // its earlier observer. If that owner was collected, nothing is removed.
        if (this.owner != null) {
            this.owner?.get()?.let {
                removeObservers(it)
            }
        }
        this.owner = WeakReference(owner)
        observe(owner, observer)
    }
}
