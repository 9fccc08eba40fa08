/*
 * Checks that notepads are created, renamed and deleted through the editor activity that the notes
 * list's toolbar button starts for a result. setUp resets state, points the current notepad at the
 * default one, builds MainActivity and opens the notes tool. It drains the database after each
 * step. editNotepads builds the editor from the started intent, runs a test lambda on it, saves,
 * and hands RESULT_OK back to MainActivity by hand. rows measures and lays out a list so that its
 * rows exist as children. The test then checks notepad names in the database, the toolbar
 * spinner's count and which notepad a note and the current setting point to.
 */
package com.alrelio.lyracss.note.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig.ToolKind
import app.ledger.model.Note
import app.ledger2.LedgerRepository
import com.alrelio.lyracss.angketools.AppState
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.note.NoteMapper
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.sqlite.database.TestDatabase
import model.NoteSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notepads: made, renamed and deleted in the notepad editor that the notes list opens. */
@RunWith(RobolectricTestRunner::class)
class NotepadsTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppState.reset()
        TestDatabase.fresh()
        // The current notepad starts at the default one, so the spinner and the later checks begin
        // there.
        NoteSettings.instance().pid = NoteMapper.DEFAULT_NOTEPAD
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Draining after setup and again after opening the tool lets the database loads finish
        // before the toolbar is used.
        TestDatabase.drain()
        main.binding.navView.menu.performIdentifierAction(ToolKind.NOTE.ordinal, 0)
        TestDatabase.drain()
    }

    @After
    fun tearDown() = AppState.reset()

    private val fragment get() = main.supportFragmentManager.findFragmentByTag(ToolKind.NOTE.name) as NoteFragment

    private fun notepadNames() = TestDatabase.await(LedgerRepository.loadTags()).map { it.name }

    private fun rows(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Without measure and layout the RecyclerView has no child rows for getChildAt to return.
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Opens the notepad editor from the list's toolbar, runs edit on it, saves, and hands back its result. */
    private fun editNotepads(edit: (EditNotePadListActivity) -> Unit) {
        fragment.getBinding().toolbarLayout.ibNotepads.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The editor is built from the intent MainActivity started, so it gets the same extras a
        // real start would give it.
        val editor = Robolectric.buildActivity(EditNotePadListActivity::class.java, started.intent).setup().get()
        TestDatabase.drain()
        edit(editor)
        editor.binding.actionButton.performClick()
        TestDatabase.drain()
        // Saving must set RESULT_OK before the result is handed back.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The result is passed to MainActivity by hand because the two activities were built apart
        // from each other.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        TestDatabase.drain()
    }

    private fun name(editor: EditNotePadListActivity, row: Int) =
        rows(editor.binding.listView).getChildAt(row).findViewById<EditText>(R.id.et_name)

    @Test
    fun aNotepadIsCreatedRenamedAndDeletedAndItsNotesKept() {
        editNotepads { editor ->
            assertEquals(0, rows(editor.binding.listView).childCount)
            // rightIcon adds an empty row, whose name field is then filled in.
            editor.binding.rightIcon.performClick()
            name(editor, 0).setText("工作")
        }
        assertEquals(listOf("默认记事本", "工作"), notepadNames())
        val spinner = fragment.getBinding().toolbarLayout.spNotepad
        assertEquals(2, spinner.adapter.count)

        // a note written in the new notepad
        spinner.setSelection(1)
        TestDatabase.drain()
        val work = TestDatabase.await(LedgerRepository.loadTags()).single { it.name == "工作" }.id
        assertEquals(work, NoteSettings.instance().pid)
        // A note with id 1 is written directly into the new notepad.
        TestDatabase.await(LedgerRepository.insertEntry(NoteMapper.newEntry(1L, 0, work, "周报", "", null, null, false, false, 0, 0L)))

        editNotepads { editor -> name(editor, 0).setText("工作笔记") }
        assertEquals(listOf("默认记事本", "工作笔记"), notepadNames())

        editNotepads { editor ->
            rows(editor.binding.listView).getChildAt(0).findViewById<ImageButton>(R.id.delete).performClick()
            TestDatabase.drain()
        }
        assertEquals(listOf("默认记事本"), notepadNames())
        val note: Note = TestDatabase.await(LedgerRepository.getEntry(1L))
        // The note survives the delete and is moved to the default notepad, which also becomes the
        // current one again.
        assertEquals(NoteMapper.DEFAULT_NOTEPAD, note.pid)
        assertEquals(NoteMapper.DEFAULT_NOTEPAD, NoteSettings.instance().pid)
        assertEquals(1, spinner.adapter.count)
    }
}
