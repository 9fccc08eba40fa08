/*
 * Shows the chosen notepad's notes in two staggered vertical columns, with the summary and tip
 * hidden. The shared list base calls setupList for each new view, and calls reload when the
 * notepad changes or the list must be refreshed.
 */
package com.alrelio.lyracss.note.view

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ledger2.LedgerRepository
import app.ui.NoteReminderFragmentBinding
import com.alrelio.lyracss.note.NoteMapper
import com.alrelio.lyracss.note.R
import model.NoteSettings
import notes.adapter.StaggeredNoteAdapter
import viewmodel.NewNoteRecordAction
import viewmodel.RecordAction

/** The notes tool: the notes of the chosen notepad as staggered cards, newest first. */
class NoteFragment : NotepadListFragment() {
    override val action: RecordAction = NewNoteRecordAction()
    override val titleRes = R.string.note_title_notes
    /**
     * Replaced by setupList for each new view, so it belongs to the RecyclerView of the latest
     * view.
     */
    lateinit var adapter: StaggeredNoteAdapter

    override fun setupList(binding: NoteReminderFragmentBinding) {
        binding.tvSummary.visibility = View.GONE
        binding.tipLayout.visibility = View.GONE
        adapter = StaggeredNoteAdapter(this, mutableListOf())
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.adapter = adapter
    }

    override fun reload() = reloadNotes()

    fun reloadNotes() {
        // Results that arrive after the view is gone are dropped; a failed load only prints its
        // stack trace and leaves the list as it was.
        LedgerRepository.loadEntries(NoteSettings.instance().pid, NoteMapper.CATEGORY_NOTE, 0).subscribe({ list ->
            if (view != null) adapter.replaceData(list.map(NoteMapper::toStaggered))
        }, { it.printStackTrace() })
    }
}
