/*
 * Shows one page of a shared category list, with page and pageSize choosing the slice, so several
 * instances can split one list across pages. A click makes a single selection across the whole
 * list, except that the list's final entry asks RecordVoiceAccountActivity to open category
 * editing.
 */
package com.alrelio.lyracss.accountbook.adapters

import android.content.Context
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.databinding.ItemCategoryBinding
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity
import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import theme.ThemeViewModel
import beans.CategoryItem

class CategoryAdapter(
    private val context: Context,
    private val lists: List<CategoryItem>,
    private val page: Int,
    private val pageSize: Int
) : MyBaseAdapter() {
    @Override
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_category
    }

    @Override
    override fun getItem(position: Int): Any {
        // Maps the page-local position to a list index: page 1, pageSize 8 and position 3 give
        // index 11.
        val p = position + page * pageSize
        return lists[p]
    }

    @Override
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder.binding as ItemCategoryBinding).setThemeColors(ThemeViewModel.getInstance())
        if(context is RecordVoiceAccountActivity){
            // A lifecycle owner is set only when the host is RecordVoiceAccountActivity, so the
            // binding can react to LiveData values.
            holder.binding.setLifecycleOwner(context)
        }

        val bean = getItem(position) as CategoryItem? ?: return
        holder.itemView.setOnClickListener {
            val p = position + page * pageSize
            // the last entry opens the category editor
            if (p < lists.size - 1) {
                val preCk = bean.ischecked.value
                lists.filter {
                    it.ischecked.value?:false
                }.forEach {
                    it.ischecked.setValue(false)
                }
                bean.ischecked.setValue(preCk?.not())
            } else {
                (context as? RecordVoiceAccountActivity)?.startEidtCategory()
            }
        }
    }

    @Override
    override fun getItemCount(): Int {
        // With 20 items and pageSize 8, pages 0 and 1 hold 8 cells each, and page 2 holds 20 - 16
        // = 4.
        return if (lists.size <= (page + 1) * pageSize) {
            lists.size - page * pageSize
        }else{
            pageSize
        }
    }
}
