package model

import java.util.Date

/**
 * Hands the date of the note being opened from the list to its editor, and keeps the notepad
 * chosen in the lists (a new note or reminder goes into it; 400 is the default notepad).
 */
class NoteSettings {
    var date: Date? = null
    var pid: Long = 400L

    companion object {
        private val instance = NoteSettings()

        @JvmStatic
        fun instance(): NoteSettings = instance
    }
}
