/*
 * Shows results as a mixed list of item rows and total rows, chosen per ReportModel type. New
 * results go through updateList, which hops to the main thread, diffs old against new with
 * DiffUtil and dispatches only the changed positions. Rows share the app settings object as view
 * model and take a lifecycle owner looked up from the context.
 */
package accountbook.reportlist

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.ads.LifecycleHelper
import app.ui.binding.BindingRecyclerAdapter
import app.ui.binding.BindingRecyclerViewHolder
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.databinding.ItemListqueryBinding
import com.alrelio.lyracss.accountbook.databinding.ItemMonthquerytotalBinding
import com.alrelio.lyracss.accountbook.utils.ListDiffCallback
import binding.BR
import app.livedata.ThreadManager
import app.model.AccountRecord
import app.model.ReportModel
import settings.AppSettings

class SearchResultAdapter(val context: Context, private var items: List<ReportModel>,var swipeable : Boolean) : BindingRecyclerAdapter() {
    override fun getLayoutType(position: Int): Int {
        // Only ITEMREPORT rows use the item layout; every other type gets the total layout.
        return (if(items[position].type == ReportModel.ReportType.ITEMREPORT) R.layout.item_listquery else R.layout.item_monthquerytotal)
    }

    override fun getItemData(position: Int): Any {
        return items[position]
    }

    override fun onBindViewHolder(holder: BindingRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.viewModel, AppSettings.instance)
        val binding = (if(holder.binding is ItemListqueryBinding)holder.binding as ItemListqueryBinding else holder.binding as ItemMonthquerytotalBinding)
        try {
            // If no lifecycle owner can be found, the exception is dropped and the row is still
            // bound, just without one.
            holder.binding.lifecycleOwner = LifecycleHelper().getLifecycleOwner(context)
        }catch (e : Exception){

        }
        if(binding is ItemMonthquerytotalBinding){
            val background = binding.backgroundView
            // themeColor must already hold a value here, since a null value throws at the !!.
            background.setBackgroundColor(AppSettings.instance.themeColor.value!!)
        }
        if(binding is ItemListqueryBinding){
            val activatedViewxx = binding.activatedView
            activatedViewxx.isActivated = true
            // Swipe is turned off only for AccountRecord rows when swipeable is false, and
            // turned on for every other row.
            binding.swipeView.setSwipeEnabled(swipeable || getItemData(position) !is AccountRecord)
        }
    }

    override fun getItemCount(): Int {
       return items.size
    }

    fun updateList(list: List<ReportModel>?, callback: ListUpdateCallback? = null) {
        // Posting to the main thread keeps the diff and the swap of items on the thread
        // RecyclerView reads them from.
        ThreadManager.instance.postMain { diffAndUpdate(list,this) }
    }
    companion object {

        private fun diffAndUpdate(list: List<ReportModel>?, adapter: SearchResultAdapter) {
            // Copying into a new list keeps items from changing when the caller edits its own
            // list. A null list is treated as empty.
            val newList: MutableList<ReportModel> = ArrayList()
            list?.let { newList.addAll(it) }
            val result = DiffUtil.calculateDiff(ListDiffCallback(adapter.items, newList))
            // items must be replaced before dispatching, since the notifications make RecyclerView
            // query getItemCount and bind against the new list.
            adapter.items = newList
            result.dispatchUpdatesTo(adapter)
        }
    }
}
