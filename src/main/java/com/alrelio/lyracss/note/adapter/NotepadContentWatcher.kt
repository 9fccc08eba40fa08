/*
 * Copies the field's full text into the wrapped note's content on every change; the before and
 * after callbacks do nothing.
 */
package com.alrelio.lyracss.note.adapter

import android.text.Editable
import android.text.TextWatcher

import notepad.NotepadItem

class NotepadContentWatcher(private val bean: NotepadItem) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        bean.content = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
