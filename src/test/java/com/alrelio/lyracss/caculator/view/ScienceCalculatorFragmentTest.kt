/*
 * Drives the science calculator through MainActivity.showTool. It checks angle modes, history,
 * display animations, the sign key, deletion, the voice key's permission flow and a key-style
 * change. The activity controller is kept so findFragment can find the fragment and root again
 * after the screen is recreated. Digit and operator keys are found by id on root. The function
 * keys come from the pager's first page through pageOne's binding. press and settle pace the input
 * the same way as in the basic calculator tests. The player state is set to LIGHTTHING before and
 * after each test because one test switches it.
 */
package com.alrelio.lyracss.caculator.view

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.preference.ListPreference
import app.ads.AdConfig.ToolKind
import app.binding.PlayerControlsBinding
import app.ledger2.LedgerRepository
import com.alrelio.lyracss.angketools.AppState
import com.alrelio.lyracss.angketools.MainActivity
import com.alrelio.lyracss.angketools.SettingsActivity
import com.alrelio.lyracss.basiccalc.R
import com.alrelio.lyracss.sqlite.database.TestDatabase
import feedback.SoundFeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceStore
import settings.AppSettings
import voice.VoiceSettings
import java.time.Duration

/** The science calculator as the main screen's drawer opens it. */
@RunWith(RobolectricTestRunner::class)
class ScienceCalculatorFragmentTest {
    /**
     * The controller is kept rather than the activity, because after a recreation controller.get()
     * gives the new one.
     */
    private lateinit var controller: ActivityController<MainActivity>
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
        // A singleton setting that the style test changes to FLAT. tearDown puts it back so later
        // tests start from LIGHTTHING.
        AppSettings.instance.setPlayerState(AppSettings.PlayerState.LIGHTTHING)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().showTool(ToolKind.SCIENCECACULATOR)
        settle()
        findFragment()
    }

    @After
    fun tearDown() = AppSettings.instance.setPlayerState(AppSettings.PlayerState.LIGHTTHING)

    private fun findFragment() {
        fragment = controller.get().supportFragmentManager.findFragmentByTag(ToolKind.SCIENCECACULATOR.name) as ScienceCalculatorFragment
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

    /** The pager's first page, where the pager starts. */
    private fun pageOne() = fragment.childFragmentManager.fragments
        .filterIsInstance<ScienceCalculatorFragment.VPPageone>().single().mFragBinding as PlayerControlsBinding

    /** The sin key: the first key of the first page. */
    private fun sinKey(): View = pageOne().piButton

    private fun display() = root.findViewById<TextView>(R.id.et_expresult).text.toString()

    @Test
    fun sinOfThirtyInDegreesThenInRadians() {
        val three = key(R.id.ib_sxwyd21)
        val zero = key(R.id.ib_sxwyd25)
        val equal = key(R.id.ib_sxwyd27)
        // In degrees, sin(30 gives 0.5.
        press(sinKey(), three, zero, equal)
        settle()
        assertEquals("0.5", display())

        press(key(R.id.ib_sxwyd2))
        // The angle mode is stored as isDegree in the "APP_PREFERENCES" store. R.id.ib_sxwyd2 sets
        // it to false.
        assertFalse(PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getBoolean("isDegree", true))
        press(key(R.id.ib_sxwyd5))
        settle()
        press(sinKey(), three, zero, equal)
        settle()
        // 30 read as radians gives -0.988032, six places after the point.
        assertEquals("-0.988032", display())
        val saved = TestDatabase.await(LedgerRepository.queryHistory(1, 10))
        // Both rows store the same text "sin(30=", whichever angle mode produced them.
        assertEquals(listOf("sin(30=", "sin(30="), saved.map { it.content })
    }

    @Test
    fun theHistoryKeyOpensThisCalculatorsHistoryAndTappingAResultReusesIt() {
        // From the assertions: R.id.ib_sxwyd19, 22, 20 and 27 are 1, +, 2 and =, giving 3.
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
    fun aResultPopsTheExpressionAndInputThatCannotBeComputedShakesIt() {
        val field = shadowOf(root.findViewById<View>(R.id.et_expresult))
        press(key(R.id.ib_sxwyd19), key(R.id.ib_sxwyd22), key(R.id.ib_sxwyd20), key(R.id.ib_sxwyd27))
        // A computed result adds exactly one animation, a ScaleAnimation.
        assertTrue(field.animations.single() is ScaleAnimation)
        settle()
        // "1+=" cannot be computed. The display stays "1+" and a TranslateAnimation is added last.
        press(key(R.id.ib_sxwyd19), key(R.id.ib_sxwyd22), key(R.id.ib_sxwyd27))
        assertEquals("1+", display())
        assertTrue(field.animations.last() is TranslateAnimation)
    }

    @Test
    fun theSignKeyNegatesTheNumberAfterAMinus() {
        // 5, minus and 3 give "5-3". The sign key makes the 3 negative, giving "5--3", and 5-(-3)
        // is 8.
        press(key(R.id.ib_sxwyd15), key(R.id.ib_sxwyd17), key(R.id.ib_sxwyd21), pageOne().degreesButton)
        assertEquals("5--3", display())
        press(key(R.id.ib_sxwyd27))
        settle()
        assertEquals("8", display())
    }

    @Test
    fun delRemovesAFunctionNameWhole() {
        press(key(R.id.ib_sxwyd19), key(R.id.ib_sxwyd12), sinKey(), key(R.id.ib_sxwyd21))
        assertEquals("1×sin(3", display())
        // The first delete takes off the 3. The second takes off "sin(" in one step.
        press(key(R.id.ib_sxwyd6), key(R.id.ib_sxwyd6))
        assertEquals("1×", display())
    }

    @Test
    fun theVoiceKeyAsksForTheMicrophoneAndAGrantTurnsVoiceOn() {
        press(key(R.id.ib_sxwyda))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        // The grant is recorded before the result is delivered, so a later permission check agrees
        // with what onRequestPermissionsResult reports.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()
        assertEquals(true, SoundFeedback.get().getVoiceEnabled().value)
        assertEquals("声音开", (key(R.id.ib_sxwyda) as TextView).text.toString())
    }

    @Test
    fun aKeyStyleChangeInTheSettingsRecreatesTheScreenInThatStyle() {
        // In LIGHTTHING the spacer is INVISIBLE. After the switch to FLAT it is VISIBLE, which
        // shows the new style took effect.
        assertEquals(View.INVISIBLE, pageOne().spacerOne.visibility)
        val main = controller.get()
        main.binding.navView.menu.performIdentifierAction(100, 0) // 设置
        val started = shadowOf(main).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started.intent).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.container) as SettingsActivity.SettingsFragment)
            .findPreference<ListPreference>("styletype")!!.value = AppSettings.PlayerState.FLAT.ordinal.toString()
        // The settings result is delivered by hand because the settings activity was built apart
        // from MainActivity. MainActivity answers it by recreating itself.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        settle()
        assertTrue(main.isDestroyed)
        // The old fragment and root belong to the destroyed activity and must be looked up again.
        findFragment()
        assertEquals(View.VISIBLE, pageOne().spacerOne.visibility)
        press(key(R.id.ib_sxwyd19), key(R.id.ib_sxwyd22), key(R.id.ib_sxwyd20), key(R.id.ib_sxwyd27))
        settle()
        assertEquals("3", display())
    }
}
