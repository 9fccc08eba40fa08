package com.alrelio.lyracss.note.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig.ToolKind
import app.ledger.model.Note
import app.ledger2.LedgerRepository
import com.alrelio.lyracss.angketools.AppState
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.sqlite.database.TestDatabase
import model.NoteSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import viewmodel.RecordAction

/** The notes tool of the main screen: writing, opening, editing and deleting notes. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppState.reset()
        TestDatabase.fresh()
        NoteSettings.instance().pid = 400L
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestDatabase.drain()
        main.binding.navView.menu.performIdentifierAction(ToolKind.NOTE.ordinal, 0)
        TestDatabase.drain()
    }

    @After
    fun tearDown() = AppState.reset()

    private val fragment get() = main.supportFragmentManager.findFragmentByTag(ToolKind.NOTE.name) as NoteFragment

    private fun notes(): List<Note> = TestDatabase.await(LedgerRepository.loadEntries()).filter { it.category == "0" }

    /** The cards the list shows, laid out. */
    private fun cards(): RecyclerView {
        val list = fragment.getBinding().rvList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Taps the item at position of the popup menu that is open. */
    private fun tapMenuItem(position: Int) {
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(android.R.id.list)
            ?: shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }

    private fun title(card: View) = card.findViewById<TextView>(R.id.title_text).text.toString()

    /** Starts the editor that the list asked for, runs edit on it, leaves it and hands its result back. */
    private fun edit(edit: (BaseNoteReminderRecordActivity) -> Unit) {
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(NewNoteRecordActivity::class.java.name, started.intent.component!!.className)
        val editor = Robolectric.buildActivity(NewNoteRecordActivity::class.java, started.intent).setup().get()
        TestDatabase.drain()
        edit(editor)
        @Suppress("DEPRECATION") editor.onBackPressed()
        TestDatabase.drain()
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        TestDatabase.drain()
    }

    @Test
    fun aNoteWrittenInTheEditorIsInTheListAndTheDatabase() {
        fragment.getBinding().addButton.performClick()
        edit {
            assertEquals(RecordAction.RecordType.NEW.ordinal, it.intent.getIntExtra("type", -1))
            it.mBinding.etTitle.setText("购物")
            it.mBinding.etContent.setText("牛奶和面包")
        }

        val stored = notes().single()
        assertEquals("购物", stored.title)
        assertEquals("牛奶和面包", stored.content)
        assertEquals(400L, stored.pid)
        val list = cards()
        assertEquals(1, list.childCount)
        assertEquals("购物", title(list.getChildAt(0)))
    }

    @Test
    fun anOpenedNoteIsSavedWhenEditedDeletedWhenEmptiedAndByLongPress() {
        fragment.getBinding().addButton.performClick()
        edit { it.mBinding.etTitle.setText("一"); it.mBinding.etContent.setText("first") }
        fragment.getBinding().addButton.performClick()
        edit { it.mBinding.etTitle.setText("二"); it.mBinding.etContent.setText("second") }
        fragment.getBinding().addButton.performClick()
        edit { it.mBinding.etTitle.setText("三"); it.mBinding.etContent.setText("third") }
        assertEquals(listOf("三", "二", "一"), (0 until cards().childCount).map { title(cards().getChildAt(it)) })

        // tap on the oldest, below two newer cards: the editor opens on the note, and what is changed there is saved
        cards().getChildAt(2).performClick()
        edit {
            assertEquals(RecordAction.RecordType.MODIFY.ordinal, it.intent.getIntExtra("type", -1))
            assertEquals("first", it.mBinding.etContent.text.toString())
            it.mBinding.etContent.setText("first, changed")
        }
        assertEquals("first, changed", notes().single { it.title == "一" }.content)

        // emptied in the editor: deleted
        cards().getChildAt(2).performClick()
        edit { it.mBinding.etTitle.setText(""); it.mBinding.etContent.setText("") }
        assertEquals(setOf("二", "三"), notes().map { it.title }.toSet())
        assertEquals(2, cards().childCount)

        // long-press, then the menu's delete
        cards().getChildAt(0).performLongClick()
        tapMenuItem(0)
        TestDatabase.drain()
        assertEquals(listOf("二"), notes().map { it.title })
        assertEquals(1, cards().childCount)
    }

    @Test
    fun aLongPressOnACardMovedDownByANewerNoteDeletesThatCard() {
        for (name in listOf("一", "二")) {
            fragment.getBinding().addButton.performClick()
            edit { it.mBinding.etTitle.setText(name); it.mBinding.etContent.setText(name) }
        }
        val list = cards()
        (0 until list.childCount).map { list.getChildAt(it) }.single { title(it) == "一" }.performLongClick()
        tapMenuItem(0)
        TestDatabase.drain()
        assertEquals(listOf("二"), notes().map { it.title })
    }
}
