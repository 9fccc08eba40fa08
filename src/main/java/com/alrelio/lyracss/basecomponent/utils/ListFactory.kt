/*
 * Builds an ObservableList change callback that forwards each change to the matching
 * RecyclerView.Adapter notification and then runs an optional runnable. Either argument may be
 * null, and the callback then skips that part. This lets one callback refresh an adapter, trigger
 * a side effect, or both.
 */
package com.alrelio.lyracss.basecomponent.utils

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

object ListFactory {
    /**
     * 把列表变更转发给 adapter，随后执行 runnable。
     * 适合在activity或者viewmodel里面使用
     */
    fun <T> getListChangedCallback(adapter: RecyclerView.Adapter<*>? = null, runnable: Runnable? = null): ObservableList.OnListChangedCallback<*> {
        return object : ObservableList.OnListChangedCallback<ObservableList<*>>() {
            override fun onChanged(observableList: ObservableList<*>) {
                adapter?.apply {
                    notifyDataSetChanged()
                }
                // The runnable runs after the adapter is notified, and it runs for every kind of
                // change.
                runnable?.apply {
                    run()
                }

            }

            override fun onItemRangeChanged(observableList: ObservableList<*>, positionStart: Int, itemCount: Int) {
                adapter?.apply {
                    notifyItemRangeChanged(positionStart, itemCount)
                }
                runnable?.apply {
                    run()
                }

            }

            override fun onItemRangeInserted(observableList: ObservableList<*>, positionStart: Int, itemCount: Int) {
                adapter?.apply {
                    notifyItemRangeInserted(positionStart, itemCount)
                }
                runnable?.apply {
                    run()
                }
            }

            override fun onItemRangeMoved(observableList: ObservableList<*>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // notifyItemMoved describes a single item, so a move of several items falls back
                // to a full refresh.
                if (itemCount == 1) {
                    adapter?.apply {
                        notifyItemMoved(fromPosition, toPosition)
                    }
                } else {
                    adapter?.apply {
                        notifyDataSetChanged()
                    }
                }
                runnable?.apply {
                    run()
                }

            }

            override fun onItemRangeRemoved(observableList: ObservableList<*>, positionStart: Int, itemCount: Int) {
                adapter?.apply {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
                runnable?.apply {
                    run()
                }

            }
        }
    }
}
