package com.alrelio.lyracss.note.view

import androidx.recyclerview.widget.LinearLayoutManager
import app.ledger2.LedgerRepository
import app.livedata.ThreadManager
import app.ui.NoteReminderFragmentBinding
import com.alrelio.lyracss.note.NoteMapper
import com.alrelio.lyracss.note.R
import model.NoteSettings
import notes.adapter.ReminderAdapter
import viewmodel.RecordAction
import viewmodel.ReminderRecordAction

/**
 * The reminders tool: the reminders of the chosen notepad with their dates and status, latest date
 * first, a summary line above them and the usage tip below.
 */
class ReminderFragment : NotepadListFragment() {
    override val action: RecordAction = ReminderRecordAction()
    override val titleRes = R.string.note_title_reminders
    private lateinit var adapter: ReminderAdapter

    fun getAdapter(): ReminderAdapter = adapter

    /** The position of the chosen notepad in the toolbar's spinner. */
    fun getSelection(): Int = getBinding().toolbarLayout.spNotepad.selectedItemPosition

    override fun setupList(binding: NoteReminderFragmentBinding) {
        adapter = ReminderAdapter(this, emptyList())
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
    }

    override fun reload() {
        LedgerRepository.loadEntries(NoteSettings.instance().pid, NoteMapper.CATEGORY_REMINDER, 1).subscribe({ list ->
            if (view == null) return@subscribe
            adapter.replaceData(list.map(NoteMapper::toReminder))
            refreshSummary(getSelection(), null, null, null, adapter.datas.size)
        }, { it.printStackTrace() })
    }

    /**
     * Shows the summary line: the notepad at position selection, the number of reminders, and the
     * pending, set and overdue counts that are given. It may be called off the main thread.
     */
    fun refreshSummary(selection: Int, pending: Int?, set: Int?, overdue: Int?, total: Int) {
        ThreadManager.getInstance().postMain {
            if (view == null) return@postMain
            val text = StringBuilder()
            if (selection in 0 until notepads.count) text.append(notepads.getItem(selection).name).append("：")
            text.append(getString(R.string.note_reminder_count, total))
            pending?.let { text.append("，待办 ").append(it) }
            set?.let { text.append("，已设 ").append(it) }
            overdue?.let { text.append("，逾期 ").append(it) }
            getBinding().tvSummary.text = text
        }
    }
}
