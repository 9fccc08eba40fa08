/*
 * Shows recorder fields as numeric or generic rows. Each bean's kind picks the layout, and at bind
 * time the same kind picks which custom view receives the bean. The list is set only through
 * update, which must run before the RecyclerView asks for a count, because items is lateinit.
 */
package com.alrelio.lyracss.accountbook.adapters

import android.view.View
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.model.GenericItemBean
import com.alrelio.lyracss.accountbook.model.NumericItemBean
import com.alrelio.lyracss.accountbook.model.RecorderBaseBean
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import com.alrelio.lyracss.accountbook.view.NumericInfoItemView
import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder

class RecordAccountAdapter : MyBaseAdapter() {
    private lateinit var items: List<RecorderBaseBean>

    @Override
    override fun getItemLayout(position: Int): Int {
        // NUMERIC kind maps to item_numeric, and every other kind maps to item_generic.
        if(items[position].kind == RecorderBaseBean.RecordKind.NUMERIC){
            return R.layout.item_numeric
        }
        return R.layout.item_generic
    }

    @Override
    override fun getItem(position: Int): Any {
        return items[position]
    }

    @Override
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position,payloads)
        if(items[position].kind == RecorderBaseBean.RecordKind.NUMERIC) {
            val view = holder.binding.root.findViewById<View>(R.id.numeric) as NumericInfoItemView
            // A NUMERIC item must be a NumericItemBean, or this cast throws.
            val bean = getItem(position) as NumericItemBean? ?: return
            view.setViewtype(bean)
        }else{
            val view = holder.binding.root.findViewById<View>(R.id.generic) as GenericInfoItemView
            // Any non-NUMERIC item must be a GenericItemBean for this cast to succeed.
            val bean = getItem(position) as GenericItemBean? ?: return
            view.setViewtype(bean)
        }
    }

    @Override
    override fun getItemCount(): Int {
        return items.size
    }

    fun update(items: List<RecorderBaseBean>) {
        // The list reference is kept as given, not copied.
        this.items = items
        notifyDataSetChanged()
    }
}
