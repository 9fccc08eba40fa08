/*
 * Shows report rows of two kinds from one list, choosing the layout per row by bean type. Binding
 * applies theme colors, resolves a lifecycle owner from the context and locks swiping on item rows
 * when the adapter is not editable. updateItemsAsync swaps in a new list on the main thread and
 * applies a DiffUtil result, so only changed rows rebind.
 */
package com.alrelio.lyracss.accountbook.adapters

import android.content.Context
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.utils.DiffCalback
import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import com.alrelio.lyracss.basecomponent.beans.ReportBaseBean
import com.alrelio.lyracss.basecomponent.beans.ReportItemBean
import com.daimajia.swipe.SwipeLayout
import theme.ThemeViewModel
import executor.MainThreadExecutor
import binding.BR
import lifecycle.LifecycleOwnerResolver

public class PayCategoryItemsAdapter(
    val context: Context,
    var list: List<ReportBaseBean>,
    var editable: Boolean
) : MyBaseAdapter() {

    @Override
    override fun getItemLayout(position: Int): Int {
        // ITEMREPORT rows use item_listquery. Every other type uses the month total layout.
        if(list[position].type ==ReportBaseBean.Type.ITEMREPORT) {
            return R.layout.item_listquery
        }
        return R.layout.item_monthquerytotal
    }

    @Override
    override fun getItem(position: Int): Any {
        return list[position]
    }

    @Override
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.themeColors, ThemeViewModel.getInstance())
        // If resolving a lifecycle owner throws, the exception is ignored and binding goes on
        // without one.
        try {
            holder.binding.setLifecycleOwner(LifecycleOwnerResolver().resolve(context))
        }catch (e:Exception){}
        // Only the month total layout has rl_month, so the null check keeps item rows unchanged.
        if(holder.itemView.findViewById<RelativeLayout>(R.id.rl_month)!=null)holder.itemView.findViewById<RelativeLayout>(R.id.rl_month).setBackgroundColor(ThemeViewModel.getInstance().categoryColor.value!!)
        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_queryicon).isActivated = true
        // Only ReportItemBean rows are affected, and only while editable is false.
        if(!editable && (getItem(position) is ReportItemBean)) holder.itemView.findViewById<SwipeLayout>(R.id.swipelayout).isSwipeEnabled = false
    }

    @Override
    override fun getItemCount(): Int {
        return list.size
    }

    fun updateItemsAsync(newItems: List<ReportBaseBean>?, callback: ListUpdateCallback? = null) {
        // Diff calculation, list swap and dispatch all run together in one posted task, so list
        // and notifications stay in step. newItems must be non-null because of the !! below.
        MainThreadExecutor.getInstance().execute {
            val updatedItems = mutableListOf<ReportBaseBean>()
            updatedItems.addAll(newItems!!)
            val diffResult = DiffUtil.calculateDiff(DiffCalback(list, updatedItems))
            // The list is swapped after the diff is computed against the old list and before
            // dispatch, so the rebinds read the new data.
            list = updatedItems
            diffResult.dispatchUpdatesTo(this)
        }
    }

}
