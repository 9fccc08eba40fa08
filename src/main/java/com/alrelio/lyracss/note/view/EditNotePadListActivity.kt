package com.alrelio.lyracss.note.view

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ledger.model.Notepad
import app.ledger2.LedgerRepository
import app.ui.TitleBarBinding
import com.alrelio.lyracss.note.NoteMapper
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.adapter.EditNotepadAdapter
import notepad.NotepadItem
import settings.AppSettings

/**
 * The notepad editor: the notepads other than the default one, each with its name to edit and a
 * delete button (deleting moves its notes to the default notepad at once); the add icon adds a
 * notepad. Save, or leaving, writes the names; names left empty are not written.
 */
class EditNotePadListActivity : AppCompatActivity() {
    lateinit var binding: TitleBarBinding
    private val items = mutableListOf<NotepadItem>()
    private val stored = HashMap<Long, Notepad>()
    private lateinit var adapter: EditNotepadAdapter
    private var saving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_edit_notepad)
        binding.setItemModel(AppSettings.instance)
        binding.lifecycleOwner = this
        adapter = EditNotepadAdapter(this, items)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        binding.leftIcon.setOnClickListener { saveAndFinish() }
        binding.actionButton.setOnClickListener { saveAndFinish() }
        binding.rightIcon.setOnClickListener {
            items.add(NotepadItem(LedgerRepository.nextUniqueId(), getString(R.string.note_notepad_new)))
            adapter.notifyItemInserted(items.size - 1)
        }
        LedgerRepository.loadTags().subscribe({ list ->
            for (notepad in list) {
                if (notepad.id == NoteMapper.DEFAULT_NOTEPAD) continue
                stored[notepad.id] = notepad
                items.add(NotepadItem(notepad.id, notepad.name ?: ""))
            }
            adapter.notifyDataSetChanged()
        }, { it.printStackTrace() })
    }

    /** The adapter has taken the row away: the notepad goes, its notes move to the default one. */
    fun deleteItem(item: NotepadItem) {
        val notepad = stored.remove(item.id) ?: return
        LedgerRepository.deleteTag(notepad).subscribe({}, { it.printStackTrace() })
    }

    private fun saveAndFinish() {
        if (saving) return
        saving = true
        val notepads = items.filter { it.content.isNotBlank() }.map { item ->
            stored[item.id]?.also { it.name = item.content.trim() } ?: Notepad(item.id, true, item.content.trim(), null, 1)
        }
        LedgerRepository.updateTags(*notepads.toTypedArray()).subscribe({
            setResult(Activity.RESULT_OK)
            finish()
        }, {
            it.printStackTrace()
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        saveAndFinish()
    }
}
