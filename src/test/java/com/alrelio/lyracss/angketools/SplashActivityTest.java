/*
 * Follows SplashActivity from the launcher through the privacy dialog and the default-tool picker
 * to MainActivity, and checks its shortcut intents. launch builds the splash from an intent, and
 * runLooper advances the main looper two seconds so timed and queued steps, such as the ad
 * attempt, can run. prefs() reads the APP_PREFERENCES store where lastfrag and defaultfrag live.
 * Tests that relaunch call AppState.reset and ShadowDialog.reset in between, so the second start
 * reads stored answers instead of cached singletons and only its own dialogs are seen.
 */
package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.ads.AdConfig;
import app.livedata.AppConfig;
import com.alrelio.lyracss.asr.engine.R;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import prefs.PreferenceStore;

/** The start: launcher, privacy dialog, the ad that never fills, the tool picker, the shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs before and after each test, so each test's Application builds its singletons afresh.
     */
    @Before
    @After
    public void tearDown() {
        AppState.reset();
    }

    private static PreferenceStore.Prefs prefs() {
        return PreferenceStore.getInstance().getPrefs("APP_PREFERENCES");
    }

    private static SplashActivity launch(Intent intent) {
        // setup() runs the activity through create, start and resume, so whatever the splash shows
        // while starting is already up when launch returns.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        return controller.get();
    }

    private static Intent launcherIntent() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The package's launch intent, the one a launcher would fire, which the first test checks
        // targets SplashActivity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static void runLooper() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void theLauncherIsTheSplashOfTheApplication() {
        Intent launch = launcherIntent();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof MultiToolsApp);
        // Creating MultiToolsApp leaves ThreadManager with a main handler.
        assertNotNull(app.livedata.ThreadManager.getInstance().mainHandler);
    }

    @Test
    public void agreeingToPrivacyGoesOnToTheMainScreenAndIsRemembered() {
        SplashActivity splash = launch(launcherIntent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        runLooper();
        // the ad SDK starts, the splash ad never fills, the picker asks for the default tool
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The negative button dismisses the picker without a choice, and the splash still moves on
        // to MainActivity and finishes.
        picker.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AppConfig.getInstance().isPrivacyAgreed());

        // the next start asks no more
        AppState.reset();
        // AppState.reset above nulls AppConfig.instance, so the next launch reads the privacy
        // agreement from storage and not from the instance this test used; ShadowDialog.reset
        // empties the dialog list.
        ShadowDialog.reset();
        SplashActivity second = launch(launcherIntent());
        runLooper();
        // Neither the privacy dialog nor the picker comes back: the agreement was stored, and
        // closing the picker with its negative button also keeps it from asking again.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningPrivacyClosesTheApp() {
        SplashActivity splash = launch(launcherIntent());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AppConfig.getInstance().isPrivacyAgreed());
        // No activity is started after declining, so the app just closes.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void thePrivacyLinksOpenTheAgreementAndPolicyPages() {
        SplashActivity splash = launch(launcherIntent());
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.view2);
        android.text.Spanned spanned = (android.text.Spanned) text.getText();
        android.text.style.ClickableSpan[] links = spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class);
        // The dialog text carries two links, the agreement first and then the policy; each opens
        // HelpActivity with its page type code in the pagetype extra.
        assertEquals(2, links.length);
        links[0].onClick(text);
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(HelpActivity.PageType.USERAGREEMENT.getCode(), agreement.getIntExtra("pagetype", 0));
        assertEquals("file:///android_asset/useragreement.html", agreement.getStringExtra("url"));
        links[1].onClick(text);
        assertEquals(HelpActivity.PageType.PRIVATE.getCode(), shadowOf(splash).getNextStartedActivity().getIntExtra("pagetype", 0));
    }

    @Test
    public void thePickedToolIsStoredAsTheDefaultAndTheNextStartOpensOnIt() {
        // Agreeing up front skips the privacy dialog, so the first dialog the looper brings up is
        // the picker.
        AppConfig.getInstance().setPrivacyAgreed(true);
        SplashActivity splash = launch(launcherIntent());
        runLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // 科学计算器: its ordinal, 2, is also what the picker's check reads as no choice yet
        AdConfig.ToolKind science = AdConfig.ToolKind.SCIENCECACULATOR;
        // The picker lists availableTools in order, so the tool's index in that list is its row.
        shadowOf(picker.getListView()).performItemClick(MainActivity.availableTools().indexOf(science));
        runLooper();
        assertEquals(science.ordinal(), prefs().getInt("defaultfrag", -1));
        // The choice is saved as defaultfrag and also set as AdConfig's firstTool for this run.
        assertEquals(science, AdConfig.getInstance().firstTool);
        assertNotNull(shadowOf(splash).getNextStartedActivity());

        AppState.reset();
        ShadowDialog.reset();
        SplashActivity second = launch(launcherIntent());
        runLooper();
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(second).getNextStartedActivity()).setup().get();
        // The second start shows no picker, and MainActivity built from its intent opens on the
        // stored default.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(science.name()).isVisible());
    }

    @Test
    public void aShortcutPresetsTheToolOfTheMainScreen() {
        // The shortcut action alone writes lastfrag at launch: GOTO_ACCBOOK writes ACCOUNTBOOK's
        // ordinal and GOTO_FULLCAL writes MONEYCACL's.
        launch(new Intent("com.lyracss.android.appshortcuts.GOTO_ACCBOOK").setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(AdConfig.ToolKind.ACCOUNTBOOK.ordinal(), prefs().getInt("lastfrag", -1));
        launch(new Intent("com.lyracss.android.appshortcuts.GOTO_FULLCAL").setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(AdConfig.ToolKind.MONEYCACL.ordinal(), prefs().getInt("lastfrag", -1));
        // declared in the manifest for the launcher
        Intent voice = new Intent("com.lyracss.android.appshortcuts.GOTO_VOICEREM").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Exactly one activity in the package answers the voice shortcut's action, though the test
        // does not launch it.
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(voice, 0).size());
    }
}
