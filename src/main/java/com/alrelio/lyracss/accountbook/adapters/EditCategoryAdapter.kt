/*
 * Binds editable category rows, each backed by a CategoryItem from the caller's list, which this
 * adapter changes in place. A row's name field writes into its item through a CategoryNameWatcher.
 * Tapping the icon opens NewCategoryActivity in update mode, and the delete button removes the
 * item. The watcher is kept in the field's tag, so a recycled view can detach it on the next bind.
 */
package com.alrelio.lyracss.accountbook.adapters

import android.content.Context
import android.content.Intent
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.EditCategoryListActivity
import com.alrelio.lyracss.accountbook.view.NewCategoryActivity
import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder

import settings.AppSettings

import binding.BR

import category.CategoryItem

import app.ads.LifecycleHelper

import app.record.RecordType as BalanceType

class EditCategoryAdapter(val context: Context, val items: MutableList<CategoryItem>) : MyBaseAdapter() {
    /**
     * Request code used when the icon opens the update screen for a result.
     */
    val requestCode: Int = 999

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_category_hor
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A recycled view still holds the previous row's watcher; detach it so edits stop writing
        // into that old item.
        val tagFromEt2 = holder.itemView.findViewById<EditText>(R.id.et_name).tag
        if (tagFromEt2 is TextWatcher) {
            holder.itemView.findViewById<EditText>(R.id.et_name).removeTextChangedListener(tagFromEt2)
        }
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.viewModel, AppSettings.getInstance())
        // Looking up the lifecycle owner may throw; the failure is swallowed, and the activity
        // check below can still set an owner.
        try {
            val lco = LifecycleHelper().getLifecycleOwner(context)
            holder.binding.setLifecycleOwner(lco)
        } catch (e: Exception) {
            // Ignored: the context may have no resolvable lifecycle owner
        }
        // When EditCategoryListActivity hosts the list, it becomes the owner and replaces any
        // owner found above.
        if (context is EditCategoryListActivity) {
            holder.binding.setLifecycleOwner(context)
        }
        // A null item ends the bind here, with no click listeners or watcher attached.
        val bean = getItem(position) as CategoryItem? ?: return
        holder.itemView.findViewById<LinearLayout>(R.id.iv_icon).setOnClickListener {
            val viewIntent = Intent(context, NewCategoryActivity::class.java)
            viewIntent.putExtra("modtype", NewCategoryActivity.MODTYPE.UPDATE)
            viewIntent.putExtra("categoryname", bean.category.name)
            viewIntent.putExtra("iconname", bean.category.icon)
            viewIntent.putExtra("categoryid", bean.category.id)
            viewIntent.putExtra(
                "balancetype",
                BalanceType.values().firstOrNull { it.code == bean.category.type }?.ordinal
            )
            // Only EditCategoryListActivity launches the screen; in any other context the tap does
            // nothing.
            if (context is EditCategoryListActivity) {
                context.startActivityForResult(viewIntent, requestCode)
            }
        }
        holder.itemView.findViewById<ImageButton>(R.id.delete).setOnClickListener {
            // The item leaves the shared list before the activity is told, and then every row is
            // redrawn.
            items.remove(bean)
            if (context is EditCategoryListActivity) {
                context.deleteItem(bean)
            }
            notifyDataSetChanged()
        }
        val textWatcher = CategoryNameWatcher(bean)
        // The tag lets the next bind of this view find and remove this watcher.
        holder.itemView.findViewById<EditText>(R.id.et_name).tag = textWatcher
        holder.itemView.findViewById<EditText>(R.id.et_name).addTextChangedListener(textWatcher)
    }
}
