/*
 * Drives the basic calculator through MainActivity.showTool and checks what each key sequence
 * leaves behind. It checks the result field, the expression line, the history rows, the clipboard,
 * dialogs, speech and vibration. setUp resets the singletons and the database before every test
 * and then calls open, which builds a fresh activity and stores the fragment's view in root. Every
 * helper reads keys from that root. press clicks keys with a real-time gap and a short looper
 * idle. settle runs the longer delayed steps and drains the database before an assertion that
 * depends on them.
 */
package com.alrelio.lyracss.basiccalc

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig.ToolKind
import app.ledger.model.History
import app.ledger2.LedgerRepository
import app.model.SettingsState
import com.alrelio.lyracss.angketools.AppState
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.angketools.SettingsActivity
import com.alrelio.lyracss.sqlite.database.TestDatabase
import feedback.SoundFeedback
import voice.VoiceSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The basic calculator as the main screen's drawer opens it. */
@RunWith(RobolectricTestRunner::class)
class BasicCalculatorFragmentTest {
    private lateinit var activity: MainActivity
    /**
     * root is replaced on every open(), so views found before a restart belong to the old
     * activity.
     */
    private lateinit var root: View

    @Before
    fun setUp() {
        AppState.reset()
        // With the instance cleared, settings are built again from storage rather than carried
        // over from an earlier test in the same JVM.
        SettingsState.instance = null
        TestDatabase.fresh()
        // Voice and vibration start off, which the voice test relies on when it first reads the
        // off text.
        SoundFeedback.get().setVoiceEnabled(false)
        SoundFeedback.get().setVibraEnabled(false)
        // Fixed voice settings, so values an earlier test changed do not carry over.
        VoiceSettings.getInstance().dotCount = 6
        VoiceSettings.getInstance().commaEnabled = true
        VoiceSettings.getInstance().enableE = true
        open()
    }

    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.showTool(ToolKind.BASICCACULATOR)
        settle()
        // The fragment is found by the ToolKind's name as its tag. The cast fails if showTool put
        // another fragment there.
        root = (activity.supportFragmentManager.findFragmentByTag(ToolKind.BASICCACULATOR.name) as BasicCalculatorFragment).requireView()
    }

    /** Lets the calculator's delayed steps (result at 300 ms, expression at 460 ms) and the database finish. */
    private fun settle() {
        // 600 ms of looper time is longer than the 460 ms step, so both delayed steps have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        TestDatabase.drain()
    }

    /** Presses keys by id, 6 ms apart: the keypad drops a press less than 5 ms after the one before. */
    private fun press(vararg ids: Int) {
        for (id in ids) {
            // The sleep passes real time. The 10 ms idle below only moves the looper's clock,
            // which runs the click's immediate work but not the 300 ms result step.
            Thread.sleep(6)
            root.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    private fun display() = root.findViewById<TextView>(R.id.et_expresult).text.toString()

    /**
     * Keypad ids the tests use by meaning. Other keys are pressed by their raw id.
     */
    private val one = R.id.xuweiyidai13
    private val two = R.id.xuweiyidai14
    private val three = R.id.xuweiyidai15
    private val four = R.id.xuweiyidai9
    private val five = R.id.xuweiyidai10
    private val add = R.id.xuweiyidai16
    private val mul = R.id.xuweiyidai8
    private val equal = R.id.xuweiyidai20

    @Test
    fun multiplicationBindsTighterThanAddition() {
        // Traced: 3×4 is taken first, giving 12, then 2+12 gives 14.
        press(two, add, three, mul, four, equal)
        settle()
        assertEquals("14", display())
        assertEquals("2+3×4=", root.findViewById<TextView>(R.id.tv_expr).text.toString())
    }

    @Test
    fun delRemovesTheLastCharacterAndClrEmptiesTheDisplay() {
        // "123" becomes "12" with R.id.xuweiyidai3. R.id.xuweiyidai1 then empties the field once
        // the delayed steps have run.
        press(one, two, three, R.id.xuweiyidai3)
        assertEquals("12", display())
        press(R.id.xuweiyidai1)
        settle()
        assertEquals("", display())
    }

    @Test
    fun aRepeatedEqualsAppliesTheLastOperationAgain() {
        press(two, add, three, equal)
        settle()
        assertEquals("5", display())
        // A second equals adds 3 again to the result 5, giving 8, and the expression line grows to
        // "2+3+3=".
        press(equal)
        settle()
        assertEquals("8", display())
        assertEquals("2+3+3=", root.findViewById<TextView>(R.id.tv_expr).text.toString())
    }

    @Test
    fun aSecondOperatorReplacesTheFirst() {
        // The × after 5 is replaced by the +, so the display is "5+" and not "5×+".
        press(five, mul, add)
        assertEquals("5+", display())
    }

    @Test
    fun aResultIsSavedToHistoryAndTappingItReusesIt() {
        press(two, add, three, equal)
        settle()
        // queryHistory's first argument picks the calculator: 0 for this one, 1 for the science
        // calculator's rows.
        val saved = TestDatabase.await(LedgerRepository.queryHistory(0, 10))
        assertEquals(listOf("2+3=" to "5"), saved.map { it.content to it.result })

        press(R.id.btn_history)
        settle()
        val list = root.findViewById<RecyclerView>(R.id.rv_result)
        // RecyclerView binds rows only during layout. Without measure and layout,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        // The reused entry comes back without its "=", ready for more input.
        assertEquals("2+3", display())
    }

    @Test
    fun clearingTheHistoryAsksFirstThenEmptiesIt() {
        // the science calculator's history is its own
        TestDatabase.await(LedgerRepository.insertBudget(History(1, "0.5", "sin(30=", "0.5", 1)))
        // The science row added just above must survive the clear, which the check with
        // queryHistory(1, 10) below confirms.
        press(two, add, three, equal)
        settle()
        press(R.id.btn_clearhistory)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("是否清除历史记录", shadowOf(dialog).title.toString())
        // Only the positive button clears. Until it is clicked the rows stay.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(TestDatabase.await(LedgerRepository.queryHistory(0, 10)).isEmpty())
        assertEquals(1, TestDatabase.await(LedgerRepository.queryHistory(1, 10)).size)
        assertEquals(0, root.findViewById<RecyclerView>(R.id.rv_result).adapter!!.itemCount)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_noresult).visibility)
    }

    @Test
    fun copyPutsTheDisplayOnTheClipboardAndUppercaseShowsRmbCapitals() {
        // R.id.xuweiyidai19 is the point key, so the keys spell 1234.5. R.id.xuweiyidaic then
        // copies the display as it stands.
        press(one, two, three, four, R.id.xuweiyidai19, five, R.id.xuweiyidaic)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1234.5", clipboard.primaryClip!!.getItemAt(0).text.toString())
        press(R.id.xuweiyidaie)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val found = ArrayList<View>()
        // findViewsWithText looks for the text anywhere in the dialog's window, so the test does
        // not depend on which view shows it.
        dialog.window!!.decorView.findViewsWithText(found, "壹仟贰佰叁拾肆元伍角", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.isNotEmpty())
    }

    @Test
    fun keyRules() {
        // A leading point gets a 0 before it, so ".5" shows as "0.5".
        press(R.id.xuweiyidai19, five)
        assertEquals("0.5", display())
        press(R.id.xuweiyidai1)
        settle()
        // R.id.xuweiyidai12 after × adds a minus, giving "5×-". The + pressed next replaces both
        // signs, giving "5+".
        press(five, mul, R.id.xuweiyidai12)
        assertEquals("5×-", display())
        press(add)
        assertEquals("5+", display())
        // R.id.xuweiyidai2 adds "()" after the 3.
        press(three, R.id.xuweiyidai2)
        assertEquals("5+3()", display())
        press(two, add, three, equal)
        settle()
        press(four)
        assertEquals("a digit after = starts a new expression", "4", display())
    }

    /**
     * Per the assertions, each of these two keys is a TextView whose text shows its on or off
     * state, and the last key pressed is the last thing spoken.
     */
    @Test
    fun voiceSpeaksKeysAndResultsWhileOnAndVibrationVibrates() {
        val voice = root.findViewById<TextView>(R.id.xuweiyidaia)
        val vibra = root.findViewById<TextView>(R.id.xuweiyidaib)
        assertEquals("声音关", voice.text.toString())
        press(R.id.xuweiyidaia, R.id.xuweiyidaib)
        settle()
        assertEquals("声音开", voice.text.toString())
        assertEquals("震动开", vibra.text.toString())
        // The TextToSpeech instance is looked up only after voice is on, as the latest one the
        // shadow has seen.
        val tts = shadowOf(org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("震动开", tts.lastSpokenText)
        press(two)
        assertEquals("二", tts.lastSpokenText)
        assertTrue(shadowOf(activity.getSystemService(android.os.Vibrator::class.java)).isVibrating)
        press(add, three, equal)
        settle()
        assertEquals("等于五", tts.lastSpokenText)
    }

    @Test
    fun theNextKeyAfterAResultShowsTheLastResultRowAndTheArrowHidesIt() {
        press(two, add, three, equal)
        settle()
        press(four)
        settle()
        assertEquals("2+3=5", root.findViewById<TextView>(R.id.tv_lastresult).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rl_lastresult).visibility)
        // After the arrow, a full second of looper time passes before the row is checked as GONE.
        press(R.id.iv_lastresult)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, root.findViewById<View>(R.id.rl_lastresult).visibility)
    }

    @Test
    fun turningTheLastExpressionOffInTheSettingsClosesTheOpenRow() {
        press(two, add, three, equal)
        settle()
        press(four)
        settle()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rl_lastresult).visibility)
        // Settings is a separate activity. The change reaches the calculator's open fragment
        // without MainActivity being resumed.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.container) as SettingsActivity.SettingsFragment)
            .findPreference<SwitchPreferenceCompat>("enableL")!!.isChecked = false // 显示上一次算式
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, root.findViewById<View>(R.id.rl_lastresult).visibility)

        // a restart: the app starts from what the settings screen stored
        SettingsState.instance = null
        // Re-running Application.onCreate with the settings instance cleared makes the app load
        // the stored switch. open() then builds a new MainActivity on it.
        RuntimeEnvironment.getApplication().onCreate()
        open()
        press(two, add, three, equal)
        settle()
        press(four)
        settle()
        assertEquals(View.GONE, root.findViewById<View>(R.id.rl_lastresult).visibility)
    }
}
