/*
 * Adapts the notepad list for a spinner. getItemId returns each notepad's id, so the selection
 * listener receives the notepad id directly. Both getView and getDropDownView go through bind,
 * which reuses the binding of a recycled view or inflates the given layout. bind then sets the
 * item and theme variables and draws the row at once.
 */
package com.alrelio.lyracss.note.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import binding.BR
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.beans.NotepadBean
import settings.AppSettings

/** The notepads of a spinner: the chosen one as item_spinner, the open list as item_spinner_new. */
class NotepadSpinnerAdapter(private val owner: LifecycleOwner) : BaseAdapter() {
    /**
     * Changed outside setNotepads, the spinner shows stale rows until notifyDataSetChanged.
     */
    val notepads = mutableListOf<NotepadBean>()

    fun setNotepads(list: List<NotepadBean>) {
        notepads.clear()
        notepads.addAll(list)
        notifyDataSetChanged()
    }

    /** The position of the notepad with this id, or -1. */
    fun positionOf(id: Long) = notepads.indexOfFirst { it.id == id }

    override fun getCount() = notepads.size

    override fun getItem(position: Int): NotepadBean = notepads[position]

    override fun getItemId(position: Int) = notepads[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        bind(R.layout.item_spinner, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
        bind(R.layout.item_spinner_new, position, convertView, parent)

    private fun bind(layout: Int, position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the binding already attached to a recycled view; otherwise it inflates a new one
        // without attaching it to parent.
        val binding: ViewDataBinding = convertView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        binding.setVariable(BR.item, getItem(position))
        binding.setVariable(BR.theme, AppSettings.instance)
        // The owner lets the theme's LiveData in the layout update the row while it is shown.
        binding.lifecycleOwner = owner
        // Applies the bindings now instead of on the next frame, so the returned view is filled
        // before the spinner measures it.
        binding.executePendingBindings()
        return binding.root
    }
}
