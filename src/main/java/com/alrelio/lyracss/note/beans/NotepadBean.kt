package com.alrelio.lyracss.note.beans

/** A notepad as the spinners of the lists and editors show it. */
class NotepadBean(val id: Long, val name: String) {
    override fun toString(): String = name
}
