/*
 * Copies the text of an edit field into the wrapped item's category name on every change.
 */
package com.alrelio.lyracss.accountbook.adapters

import android.text.Editable
import android.text.TextWatcher

import category.CategoryItem

class CategoryNameWatcher(private val bean: CategoryItem) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on each keystroke, so the name always holds the field's current full text.
        bean.category.name = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
