/*
 * Shows the note editor; for an opened note it fills the date line from NoteSettings as a
 * yyyy-MM-dd HH:mm string in the device locale.
 */
package com.alrelio.lyracss.note.view

import android.os.Bundle
import android.view.View
import com.alrelio.lyracss.note.NoteMapper
import com.alrelio.lyracss.note.R
import model.NoteSettings
import java.text.SimpleDateFormat
import java.util.Locale

/** The note editor; an opened note shows the date it was written (handed over by NoteSettings). */
class NewNoteRecordActivity : BaseNoteReminderRecordActivity() {
    override val category = NoteMapper.CATEGORY_NOTE
    override val titleRes = R.string.note_title_notes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val date = NoteSettings.instance().date
        // A new note (noteid -1) or a missing date hides the date line instead of leaving it
        // empty.
        if (noteid != -1L && date != null) {
            mBinding.tvDate.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
        } else {
            mBinding.tvDate.visibility = View.GONE
        }
    }
}
