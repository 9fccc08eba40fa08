/*
 * Extends MutableLiveData with a weak reference to the last LifecycleOwner given to observeSafely,
 * so each such call first removes all observers registered for that earlier owner.
 */
package com.alrelio.lyracss.baseutil

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.lang.ref.WeakReference

// 构造参数不会作为初始值设置
class SafeMutableLiveData<T>(value: T): MutableLiveData<T>() {

    /**
     * Held weakly so the owner can still be garbage-collected; once it is cleared, observeSafely
     * skips the removal step.
     */
    @JvmField
    var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null


    fun observeSafely(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        // 当新观察者注册时，移除之前的观察者（如果存在）
        lifecycleOwnerRef?.get()?.let { removeObservers(it) }

        // 设置当前 LifecycleOwner 并注册观察者
        lifecycleOwnerRef = WeakReference(lifecycleOwner)
        observe(lifecycleOwner, observer)
    }
}
