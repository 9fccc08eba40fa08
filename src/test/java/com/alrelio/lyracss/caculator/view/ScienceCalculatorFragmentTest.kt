package com.alrelio.lyracss.caculator.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.AdConfig.ToolKind
import app.ledger2.LedgerRepository
import com.alrelio.lyracss.angketools.AppState
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.basiccalc.R
import com.alrelio.lyracss.sqlite.database.TestDatabase
import feedback.SoundFeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore
import voice.VoiceSettings
import java.time.Duration

/** The science calculator as the main screen's drawer opens it. */
@RunWith(RobolectricTestRunner::class)
class ScienceCalculatorFragmentTest {
    private lateinit var fragment: ScienceCalculatorFragment
    private lateinit var root: View

    @Before
    fun setUp() {
        AppState.reset()
        TestDatabase.fresh()
        SoundFeedback.get().setVoiceEnabled(false)
        SoundFeedback.get().setVibraEnabled(false)
        VoiceSettings.getInstance().dotCount = 6
        VoiceSettings.getInstance().commaEnabled = true
        VoiceSettings.getInstance().enableE = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showTool(ToolKind.SCIENCECACULATOR)
        settle()
        fragment = activity.supportFragmentManager.findFragmentByTag(ToolKind.SCIENCECACULATOR.name) as ScienceCalculatorFragment
        root = fragment.requireView()
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        TestDatabase.drain()
    }

    /** Presses keys, 6 ms apart: the keypad drops a press less than 5 ms after the one before. */
    private fun press(vararg keys: View) {
        for (key in keys) {
            Thread.sleep(6)
            key.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    private fun key(id: Int): View = root.findViewById(id)

    /** The sin key: the first key of the pager's first page, where the pager starts. */
    private fun sinKey(): View = fragment.childFragmentManager.fragments
        .filterIsInstance<ScienceCalculatorFragment.VPPageone>().single().mFragBinding.buttonA

    private fun display() = root.findViewById<TextView>(R.id.et_expresult).text.toString()

    @Test
    fun sinOfThirtyInDegreesThenInRadians() {
        val three = key(R.id.ib_sxwyd21)
        val zero = key(R.id.ib_sxwyd25)
        val equal = key(R.id.ib_sxwyd27)
        press(sinKey(), three, zero, equal)
        settle()
        assertEquals("0.5", display())

        press(key(R.id.ib_sxwyd2))
        assertFalse(PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getBoolean("isDegree", true))
        press(key(R.id.ib_sxwyd5))
        settle()
        press(sinKey(), three, zero, equal)
        settle()
        assertEquals("-0.988032", display())
        val saved = TestDatabase.await(LedgerRepository.queryHistory(1, 10))
        assertEquals(listOf("sin(30=", "sin(30="), saved.map { it.content })
    }

    @Test
    fun theHistoryKeyOpensThisCalculatorsHistoryAndTappingAResultReusesIt() {
        press(key(R.id.ib_sxwyd19), key(R.id.ib_sxwyd22), key(R.id.ib_sxwyd20), key(R.id.ib_sxwyd27))
        settle()
        assertEquals("3", display())
        press(key(R.id.ib_sxwydd))
        settle()
        val list = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_result)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertEquals("1+2", display())
    }

    @Test
    fun delRemovesAFunctionNameWhole() {
        press(key(R.id.ib_sxwyd19), key(R.id.ib_sxwyd12), sinKey(), key(R.id.ib_sxwyd21))
        assertEquals("1×sin(3", display())
        press(key(R.id.ib_sxwyd6), key(R.id.ib_sxwyd6))
        assertEquals("1×", display())
    }
}
