/*
 * Forwards ObservableList change events to an optional RecyclerView adapter, making one matching
 * notify call per event, and then runs an optional runnable after each event. With a null adapter
 * only the runnable runs.
 */
package app.network

import androidx.databinding.ObservableList
import androidx.databinding.ObservableList.OnListChangedCallback
import androidx.recyclerview.widget.RecyclerView

object ObservableListBinder {
    class ListChangedCallback<T>(
        private val adapter: RecyclerView.Adapter<*>?,
        private val runnable: Runnable?
    ) :
        OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(observableList: ObservableList<T>) {
            adapter?.notifyDataSetChanged()
            runnable?.run()
        }

        override fun onItemRangeChanged(observableList: ObservableList<T>, positionStart: Int, itemCount: Int) {
            adapter?.notifyItemRangeChanged(positionStart, itemCount)
            runnable?.run()
        }

        override fun onItemRangeInserted(observableList: ObservableList<T>, positionStart: Int, itemCount: Int) {
            adapter?.notifyItemRangeInserted(positionStart, itemCount)
            runnable?.run()
        }

        override fun onItemRangeMoved(observableList: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            // A single-item move maps to notifyItemMoved; moving several items at once, e.g.
            // itemCount 3, falls back to a full notifyDataSetChanged.
            if (itemCount == 1) {
                adapter?.notifyItemMoved(fromPosition, toPosition)
            } else {
                adapter?.notifyDataSetChanged()
            }
            runnable?.run()
        }

        override fun onItemRangeRemoved(observableList: ObservableList<T>, positionStart: Int, itemCount: Int) {
            adapter?.notifyItemRangeRemoved(positionStart, itemCount)
            runnable?.run()
        }
    }

    /**
     * T only types the callback; the result is star-projected, so no element type is checked here.
     */
    fun <T> createCallback(adapter: RecyclerView.Adapter<*>?=null, runnable: Runnable? = null): OnListChangedCallback<*> = ListChangedCallback<T>(adapter, runnable)
}
