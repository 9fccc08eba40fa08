/*
 * Checks that settings changed on SettingsActivity's preference fragment reach the code that reads
 * them: the converter's rounding, the speech recognizer's engine, the app theme, and a backup
 * written to a file and read back. Each test sets a preference value from code, lets queued work
 * run through idle or TestDatabase.drain, and checks the result in the consumer rather than in the
 * preference. The theme test also follows the result back to MainActivity. The backup test
 * compares JSON of all seven tables before backup and after restore.
 */
package com.alrelio.lyracss.angketools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import androidx.preference.SeekBarPreference
import app.core.TemperatureConverter
import app.ledger.model.Account
import app.ledger.model.Book
import app.ledger.model.History
import app.ledger.model.Note
import app.ledger.model.Notepad
import app.ledger.model.PayBranch
import app.ledger.model.PayCategory
import app.ledger2.LedgerRepository
import app.model.SettingsState
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.R
import com.alrelio.lyracss.sqlite.database.TestDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase.await
import com.alrelio.lyracss.sqlite.database.TestDatabase.io
import json.GsonHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import settings.AppSettings
import java.io.File
import java.util.Date

/** The settings screen: preferences read back where they are used, theme, backup and restore. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * AppState.reset leaves AppSettings and SettingsState alone, so they are handled here:
     * SettingsState is dropped and the theme forced to NIGHT, which the theme test takes as its
     * starting colour.
     */
    @Before
    fun setUp() {
        AppState.reset()
        SettingsState.instance = null
        AppSettings.instance.setThemeMode(AppSettings.ThemeMode.NIGHT)
    }

    @After
    fun tearDown() {
        AppState.reset()
        // The theme test switches the shared AppSettings instance to LIGHTTHING; putting NIGHT
        // back keeps later tests off that theme.
        AppSettings.instance.setThemeMode(AppSettings.ThemeMode.NIGHT)
    }

    /**
     * The preference fragment lives in R.id.container; the cast fails if another fragment is
     * there.
     */
    private fun fragmentOf(activity: SettingsActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as SettingsActivity.SettingsFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theConversionLevelIsWhatTheConverterRoundsTo() {
        val fragment = fragmentOf(Robolectric.buildActivity(SettingsActivity::class.java).setup().get())
        // Before any change the converter keeps all five decimals; after levelforsu is set to 2, a
        // new converter rounds to 3.14.
        assertEquals("3.14159", TemperatureConverter().format(3.14159))
        fragment.findPreference<SeekBarPreference>("levelforsu")!!.value = 2
        assertEquals("3.14", TemperatureConverter().format(3.14159))
    }

    @Test
    fun theChosenSpeechEngineIsHandedToTheRecognizer() {
        // AppState.reset nulls AsrEngine's _engine, so getInstance does not return one configured
        // by an earlier test.
        assertEquals(9526, AsrEngine.getInstance().workingEngine) // none chosen yet
        val fragment = fragmentOf(Robolectric.buildActivity(SettingsActivity::class.java).setup().get())
        fragment.findPreference<ListPreference>("engine_switch")!!.value = "9528" // 百度语音识别
        assertEquals(9528, AsrEngine.getInstance().workingEngine)
    }

    @Test
    fun aThemeChangeRecoloursTheAppAndTheMainScreenFollows() {
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        // Item id 100 is the settings entry, apart from the tool ordinals; it starts
        // SettingsActivity for a result.
        main.binding.navView.menu.performIdentifierAction(100, 0)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(SettingsActivity::class.java.name, started.intent.component!!.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started.intent).setup().get()
        val night = AppSettings.instance.themeColor.value
        // Value 1 of themeType selects LIGHTTHING; the change recolours the theme and the open
        // toolbar's title, and it sets RESULT_OK for the caller.
        fragmentOf(settings).findPreference<ListPreference>("themeType")!!.value = "1"
        idle()
        assertEquals(AppSettings.ThemeMode.LIGHTTHING, AppSettings.instance.themeMode.value)
        assertNotEquals(night, AppSettings.instance.themeColor.value)
        assertEquals(AppSettings.instance.titleTextColor.value, titleColor(settings))
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        // the splash reads the theme back under its own name of the key at the next start
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(settings)
            .getString(settings.getString(R.string.str_themeMode_key), null))

        // Delivering RESULT_OK to the main screen makes it recreate: the old instance is destroyed
        // and the controller now holds a new one.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(main.isDestroyed)
        assertNotEquals(main, mainController.get())
    }

    /** The colour of the title in the settings screen's toolbar. */
    private fun titleColor(settings: SettingsActivity): Int {
        // Walks from content's first child to that view's first child, the toolbar; single() fails
        // unless exactly one TextView, the title, is among the toolbar's children.
        val root = settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val toolbar = root.getChildAt(0) as Toolbar
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>().single().currentTextColor
    }

    /**
     * Fixed dates keep the rows independent of the clock: day 0 is 1709600000000 ms and each day
     * adds 86,400,000 ms, so date(2) is 1709772800000.
     */
    private fun date(day: Int) = Date(1709600000000L + day * 86_400_000L)

    /** The seven tables, in one comparable text. */
    private fun tables(): String = GsonHolder.getGson().toJson(listOf(
        await(LedgerRepository.loadTags()), await(LedgerRepository.loadReminders()),
        await(LedgerRepository.loadAccounts()), await(LedgerRepository.loadAllBills()),
        await(LedgerRepository.loadEntries()), await(LedgerRepository.loadAllBudgets()),
        await(LedgerRepository.loadEntryTypes())))

    @Test
    fun aBackupRestoredIntoAnEmptiedDatabaseGivesTheSameRows() {
        val db = TestDatabase.fresh()
        await(LedgerRepository.insertEntryTypes(PayBranch(5, 1, "出行", null)))
        await(LedgerRepository.insertReminders(PayCategory(900, 5, 1, "打车", "an_jiaotong")))
        await(LedgerRepository.insertAccounts(Book(2, true, "家庭账本", null)))
        await(LedgerRepository.insertTags(Notepad(7, true, "工作", null)))
        await(LedgerRepository.insertBills(Account(1, date(0), 12.5f, "午饭", "", 1, 12, 1, 1),
            Account(2, date(1), 30f, "", "", 2, 900, 2, 1)))
        await(LedgerRepository.insertEntries(Note(1, date(2), null, 7, "0", null, "开会", null, null, "周一", 0, 0, 0, 0, 0)))
        await(LedgerRepository.insertBudgets(History(1, "3", "1+2=", "3", 0)))
        // before holds the JSON of the seven loads: one Book, one Notepad, one PayBranch, one
        // PayCategory, two Account, one Note and one History row. The later equality relies on
        // each load returning rows in the same order both times.
        val before = tables()

        val app = RuntimeEnvironment.getApplication()
        // Granted before the screen is built, so any check of these permissions made during backup
        // or restore passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val backup = fragmentOf(settings).findPreference<ListPreference>("enableQ")!!

        // backup: the file is written, then offered for sharing
        backup.value = "666"
        // The drain lets the queued backup finish, after which the list holds 668 instead of the
        // 666 just set.
        TestDatabase.drain()
        assertEquals("668", backup.value)
        val folder = File(Environment.getExternalStorageDirectory(), "documents/小语计算器")
        // single() also asserts that the folder holds exactly one file, the backup just written.
        val file = folder.listFiles()!!.single()
        assertTrue(file.name.startsWith("小语计算器备份_") && file.name.endsWith(".txt"))
        // This dialog's cancel button leads on to sharing: a chooser around ACTION_SEND whose
        // stream is a content Uri, which is reused below as the restore source.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.cancel).performClick()
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", shared.scheme)

        io {
            for (table in listOf("Account", "Note", "Pay_category", "Pay_branch", "Book", "Notepad", "History"))
                // Rows are deleted with raw SQL inside io, so the emptying bypasses the repository
                // that backup and restore go through.
                db.openHelper.writableDatabase.execSQL("DELETE FROM `$table`")
        }
        assertEquals(0, await(LedgerRepository.loadAccounts()).size)

        // restore: pick the file (a provider's content Uri, as a file manager gives), and the seven tables come back
        backup.value = "667"
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.cancel).performClick()
        val picker = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker is answered with the Uri shared after the backup; drain lets the restore
        // finish before the JSON is compared.
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(shared))
        TestDatabase.drain()
        assertEquals(before, tables())
    }
}
