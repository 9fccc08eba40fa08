package model

import java.util.Date

/** Hands the date of the note being opened from the list to its editor. */
class NoteSettings {
    var date: Date? = null

    companion object {
        private val instance = NoteSettings()

        @JvmStatic
        fun instance(): NoteSettings = instance
    }
}
