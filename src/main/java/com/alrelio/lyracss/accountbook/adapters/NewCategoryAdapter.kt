/*
 * Lists every new-category choice and keeps at most one checked. A click clears all checked items
 * and then flips the tapped item's earlier state.
 */
package com.alrelio.lyracss.accountbook.adapters

import android.content.Context
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.NewCategoryActivity
import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import beans.CategoryNewItem

class NewCategoryAdapter(private val context: Context, private val lists: List<CategoryNewItem>) : MyBaseAdapter() {
    @Override
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_category_new
    }

    @Override
    override fun getItem(position: Int): Any {
        return lists[position]
    }

    @Override
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if(context is NewCategoryActivity){
            // A lifecycle owner is set only when the host is NewCategoryActivity, so
            // LiveData-backed fields refresh in the row.
            holder.binding.setLifecycleOwner(context)
        }
        val bean = getItem(position) as CategoryNewItem? ?: return
        holder.itemView.setOnClickListener {
            var preCk = bean.ischecked.value
            lists.filter {
                it.ischecked.value ?: false
            }.forEach {
                it.ischecked.setValue(false)
            }
            // Because the earlier state was read before clearing, tapping the checked item
            // unchecks it, and a null state stays null.
            bean.ischecked.setValue(preCk?.not())
        }
    }

    @Override
    override fun getItemCount(): Int {
        return lists.size
    }
}
