/*
 * Binds editable notepad rows backed by the caller's list of NotepadItem. Each row's text field
 * writes into its item's content through a NotepadContentWatcher. Its delete button removes the
 * item from the list, tells EditNotePadListActivity and redraws the rows. The watcher is kept in
 * the field's tag so a rebind can detach it first.
 */
package com.alrelio.lyracss.note.adapter

import android.content.Context
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageButton

import com.alrelio.lyracss.basecomponent.adapters.MyBaseAdapter
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.view.EditNotePadListActivity

import settings.AppSettings

import binding.BR

import notepad.NotepadItem

class EditNotepadAdapter(val context: Context, val items: MutableList<NotepadItem>) : MyBaseAdapter() {
    private val requestCode: Int = 999

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_notepad_hor
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Detach the watcher a recycled view kept from its previous item, or edits would also
        // change that item.
        val tagFromEt2 = holder.itemView.findViewById<EditText>(R.id.et_name).tag
        if (tagFromEt2 is TextWatcher) {
            holder.itemView.findViewById<EditText>(R.id.et_name).removeTextChangedListener(tagFromEt2)
        }
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.theme, AppSettings.getInstance())
        // A lifecycle owner is set only when EditNotePadListActivity hosts the list.
        if (context is EditNotePadListActivity) {
            holder.binding.setLifecycleOwner(context)
        }
        // A null item ends the bind without attaching the delete listener or a watcher.
        val bean = getItem(position) as NotepadItem? ?: return
        holder.itemView.findViewById<ImageButton>(R.id.delete).setOnClickListener {
            items.remove(bean)
            if (context is EditNotePadListActivity) {
                context.deleteItem(bean)
            }
            notifyDataSetChanged()
        }
        val textWatcher = NotepadContentWatcher(bean)
        holder.itemView.findViewById<EditText>(R.id.et_name).tag = textWatcher
        holder.itemView.findViewById<EditText>(R.id.et_name).addTextChangedListener(textWatcher)
    }
}
