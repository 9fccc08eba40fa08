/*
 * Tests the summary rows' buttons on a day holding one 35 expense and one 100 income at noon
 * today. setUp drops the calculator helper and FileProvider's static root cache, registers Chinese
 * for text-to-speech, seeds the two bills and opens the book. Row 0 is then the month summary and
 * row 1 the day summary.
 */
package com.alrelio.lyracss.accountbook.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import androidx.core.content.FileProvider
import app.ledger.model.Account
import com.alrelio.lyracss.accountbook.databinding.ItemMonthquerytotalBinding
import com.alrelio.lyracss.accountbook.ui.PopupCalculatorView
import com.alrelio.lyracss.accountbook.utils.CalcPopUpHelper
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.basecomponent.adapters.MyViewHolder
import com.alrelio.lyracss.sqlite.database.AppDatabase
import com.alrelio.lyracss.sqlite.database.TestDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import settings.AppSettings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The buttons of the daily list's summary rows: read aloud, export and share, the calculator. */
@RunWith(RobolectricTestRunner::class)
class ListHeaderTest {
    private lateinit var db: AppDatabase
    private lateinit var main: MainActivity
    private lateinit var fragment: DailyRecordFragment

    @Before
    fun setUp() {
        db = AccountBookStart.fresh()
        // Dropped so the popup read later comes from a helper made in this test.
        CalcPopUpHelper.instance = null
        // Lets Robolectric's text-to-speech report Chinese as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE)
        // FileProvider keeps the roots it read (an earlier test's folders) in a static cache.
        val roots = FileProvider::class.java.getDeclaredField("sCache")
        roots.isAccessible = true
        (roots.get(null) as MutableMap<*, *>).clear()
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }.time
        TestDatabase.io {
            // Category 12 is exported as 餐饮 and category 105 as 奖金, while the last field, 1 or 0,
            // comes out as 支出 or 收入.
            db.accountDao().insertIgnore(Account(1, noon, 35f, "午饭", "", 1, 12, 10, 1),
                Account(2, noon, 100f, "奖金", "", 1, 105, 20, 0))
        }
        fragment = AccountBookStart.open()
        main = fragment.requireActivity() as MainActivity
    }

    /** The summary row of the day (row 1; row 0 is the month's). */
    private fun daySummary(): ItemMonthquerytotalBinding = summary(1)

    private fun summary(row: Int): ItemMonthquerytotalBinding =
        (fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(row) as MyViewHolder).binding as ItemMonthquerytotalBinding

    @Test
    fun aDayAndTheMonthAreReadAloudWithTheirRecordsAndTotals() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Reports a successful init to the listener the app registered.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val today = Date()
        // Row 1 must be read with an MM月dd日 heading and 当日, row 0 with a yyyy年MM月 heading and 当月,
        // and both must name the two records and 支出总计.
        for ((row, heading) in listOf(1 to SimpleDateFormat("MM月dd日").format(today) + "账目", 0 to SimpleDateFormat("yyyy年MM月").format(today) + "账目")) {
            summary(row).playIcon.performClick()
            TestDatabase.drain()
            ShadowLooper.idleMainLooper()
            val spoken = shadowOf(tts).lastSpokenText
            assertNotNull(spoken)
            assertTrue(spoken, spoken.startsWith(heading) && spoken.contains(if (row == 1) "当日" else "当月"))
            assertTrue(spoken, spoken.contains("午饭") && spoken.contains("奖金") && spoken.contains("支出总计"))
        }
    }

    @Test
    fun aDayIsExportedAsATableAndOfferedForSharing() {
        daySummary().exportButton.performClick()
        TestDatabase.drain()
        val chooser: Intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.alrelio.lyracss.angketools.fileprovider", uri.authority)
        // Robolectric's content resolver opens the FileProvider Uri, so the shared file's text can
        // be read back.
        val table = RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        val lines = table.trim().lines()
        // The header follows a byte order mark. Each data line's first column, the date, is
        // dropped before comparing, and amounts carry two decimals.
        assertEquals("\uFEFF日期,收支,分类,金额,备注", lines[0])
        assertEquals(setOf("支出,餐饮,35.00,午饭", "收入,奖金,100.00,奖金"), lines.drop(1).map { it.substringAfter(',') }.toSet())
    }

    @Test
    fun theCalculatorPopsUpWorksAndPutsThePlayersInTheFlatStateWhileShown() {
        // Showing the calculator must switch the player state from LIGHTTHING to FLAT, and
        // dismissing it must restore LIGHTTHING.
        AppSettings.instance.setPlayerState(AppSettings.PlayerState.LIGHTTHING)
        daySummary().calcButton.performClick()
        ShadowLooper.idleMainLooper()
        val popup = CalcPopUpHelper.getInstance().popupWindow
        assertTrue(popup.isShowing)
        assertEquals(AppSettings.PlayerState.FLAT, AppSettings.instance.getPlayerState().value)
        val calculator = popup.contentView.findViewById<PopupCalculatorView>(com.alrelio.lyracss.accountbook.R.id.ab_calculator)
        // Keys are pressed by their button text: 12 × 3 = 36.
        for (key in listOf("1", "2", "×", "3", "=")) {
            press(calculator, key)
        }
        assertEquals("36", calculator.display.text.toString())
        popup.dismiss()
        ShadowLooper.idleMainLooper()
        assertEquals(AppSettings.PlayerState.LIGHTTHING, AppSettings.instance.getPlayerState().value)
    }

    private fun press(calculator: PopupCalculatorView, key: String) {
        // Depth-first search for the first Button whose text equals the key; a missing key makes
        // the !! below throw.
        fun find(view: View): Button? {
            if (view is Button && view.text == key) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        find(calculator)!!.performClick()
    }
}
