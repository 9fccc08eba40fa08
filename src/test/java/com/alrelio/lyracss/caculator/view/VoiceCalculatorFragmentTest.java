/*
 * Runs the voice calculator inside MainActivity with a fake speech recognizer service and a
 * text-to-speech engine that has Chinese. openVoiceCalculator registers both and opens the tool
 * from the drawer. switchOn grants the permissions, presses the listening button and completes the
 * engine's start. say feeds one recognized sentence to the latest SpeechRecognizer. The fragment
 * answers by loading javascript: URLs into its WebView, which lastScript reads back, and by
 * speaking, which lastSpoken reads back. The tests also check the view model's listening flag and
 * result stack, started alarm intents and notes written to the test database.
 */
package com.alrelio.lyracss.caculator.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.AlarmClock;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AdConfig;
import app.ledger.model.Note;
import app.ledger2.LedgerRepository;
import com.alrelio.lyracss.angketools.AppState;
import com.alrelio.lyracss.angketools.MainActivity;
import com.alrelio.lyracss.note.view.NoteFragment;
import com.alrelio.lyracss.sqlite.database.TestDatabase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import voice.VoiceSettings;

/** The voice calculator on the main screen: speak a sum, say a command, refuse the microphone. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCalculatorFragmentTest {
    /**
     * All three are granted or denied together. The refusal test checks that RECORD_AUDIO comes
     * first in the request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};

    private MainActivity activity;
    private VoiceCalculatorFragment fragment;

    @Before
    @After
    public void resetSingletons() {
        AppState.reset();
        VoiceSettings.getInstance().setVoiceCalBroadcast(true);
    }

    /** The device has a speech recognizer and a Chinese voice; the tool is picked in the drawer. */
    private void openVoiceCalculator() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.recognizer";
        recognizer.serviceInfo.name = "Recognizer";
        // A service registered for RecognitionService.SERVICE_INTERFACE, so a query for a
        // recognizer finds one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Picked in the drawer, as a user does.
        assertTrue(activity.binding.navView.getMenu().performIdentifierAction(AdConfig.ToolKind.VOICECACULATOR.ordinal(), 0));
        fragment = (VoiceCalculatorFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AdConfig.ToolKind.VOICECACULATOR.name());
        assertNotNull(fragment);
        idle();
    }

    /** Taps the listening button with the permissions granted; the speech engine gets ready. */
    private void switchOn() {
        // The permissions are granted before the click, so no rationale dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        fragment.binding.progressView.performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine's start is completed with SUCCESS by calling its init listener from the test.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The recognizer hears a sentence. */
    private void say(String text) {
        // Robolectric's WebView takes a javascript: URL for the page's own URL, which a device does
        // not: load the history page again so that the next script is let through.
        fragment.binding.webView.loadUrl(VoiceCalculatorFragment.HISTORY_PAGE);
        Bundle results = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        list.add(text);
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, list);
        // The sentence is the only candidate under RESULTS_RECOGNITION, delivered to the
        // recognizer most recently created.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        idle();
    }

    private String lastScript() {
        // Scripts reach the page as loaded javascript: URLs, so the last loaded URL is the last
        // script.
        return shadowOf(fragment.binding.webView).getLastLoadedUrl();
    }

    private String lastSpoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void aSpokenSumIsShownAndSpoken() {
        openVoiceCalculator();
        switchOn();
        assertEquals(Boolean.TRUE, fragment.viewModel.getListening().getValue());

        // Traced from the assertions: the sentence becomes 3+5=8, the script carries "3+5=8", and
        // 8.0 sits on top of the result stack.
        say("三加五");

        assertTrue(lastScript(), lastScript().contains("setAnswer({content: \"3+5=8\""));
        assertEquals("三加五等于8", lastSpoken());
        assertEquals(8.0, fragment.viewModel.getResultStack().getValue().peek(), 0);
    }

    @Test
    public void withVoiceOutputOffTheResultIsOnlyShown() {
        // Set before the tool opens. The check below expects nothing at all to have been spoken.
        VoiceSettings.getInstance().setVoiceCalBroadcast(false);
        openVoiceCalculator();
        switchOn();

        say("九的平方");

        assertTrue(lastScript(), lastScript().contains("setAnswer({content: \"9^2=81\""));
        assertEquals(null, lastSpoken());
    }

    @Test
    public void commandWordsTakeBackAResultAndPauseListening() {
        openVoiceCalculator();
        switchOn();
        say("十二乘以三");
        // Each computed result pushes one entry on the result stack.
        assertEquals(1, fragment.viewModel.getResultStack().getValue().size());

        say("撤消"); // heard with another character of the same sound
        assertTrue(fragment.viewModel.getResultStack().getValue().isEmpty());
        // Taking back a result both pops the stack and removes the last entry on the page.
        assertEquals("javascript:window.abyj.removeLast()", lastScript());

        say("暂停");
        assertEquals(Boolean.FALSE, fragment.viewModel.getListening().getValue());
    }

    @Test
    public void refusingTheMicrophoneLeavesVoiceOffWithAHint() {
        openVoiceCalculator();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        // With the permissions denied, the click shows the rationale dialog instead of listening.
        fragment.binding.progressView.performClick();
        idle();

        // The rationale first; 确认 asks the system, and the user refuses there.
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Every requested permission gets a DENIED result, matching the request's length.
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        idle();

        assertEquals(View.VISIBLE, fragment.binding.tipsText.getVisibility());
        assertTrue(fragment.binding.tipsText.getText().toString().startsWith("未检测到已授予运行所需权限"));
        assertEquals(Boolean.FALSE, fragment.viewModel.getListening().getValue());
        // After a refusal no SpeechRecognizer has been created.
        assertEquals(null, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void phrasesSetAnAlarmKeepAMemoAndAnalyseAnEntry() {
        // Only this test writes notes, so it is the one that starts from an empty database.
        TestDatabase.fresh();
        ResolveInfo clock = new ResolveInfo();
        clock.activityInfo = new ActivityInfo();
        clock.activityInfo.packageName = "com.example.clock";
        clock.activityInfo.name = "SetAlarm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(AlarmClock.ACTION_SET_ALARM), clock);
        openVoiceCalculator();
        switchOn();

        say("闹钟晚上九点吃药");
        Intent alarm = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        // Traced from the assertions: the spoken time gives hour 21 and minute 0, and the message
        // is the sentence without its two leading characters.
        assertEquals(21, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(0, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        assertEquals("晚上九点吃药", alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE));
        assertTrue(lastScript(), lastScript().contains("成功设置闹铃"));

        say("备忘录买牛奶");
        // The memo is the first entry. Its id is echoed in the script and used by the modify and
        // delete commands below.
        Note memo = TestDatabase.await(LedgerRepository.loadEntries()).get(0);
        assertEquals("买牛奶", memo.content);
        assertTrue(lastScript(), lastScript().contains("成功设置备忘录到，事件ID:" + memo.id));
        say("修改备忘录" + memo.id);
        assertTrue(lastScript(), lastScript().contains("成功修改备忘录，rows:1"));
        // The notes tool lists it, changed.
        activity.binding.navView.getMenu().performIdentifierAction(AdConfig.ToolKind.NOTE.ordinal(), 0);
        TestDatabase.drain();
        RecyclerView notes = ((NoteFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AdConfig.ToolKind.NOTE.name())).getBinding().rvList;
        notes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        notes.layout(0, 0, 1080, 1920);
        // The first row's title is the one the modify command wrote, shown by the notes tool from
        // the same database.
        assertEquals("修改标题", ((TextView) notes.getChildAt(0).findViewById(com.alrelio.lyracss.note.R.id.title_text)).getText().toString());

        activity.binding.navView.getMenu().performIdentifierAction(AdConfig.ToolKind.VOICECACULATOR.ordinal(), 0);
        // The voice tool is opened anew, so it is switched on again before the next sentence.
        switchOn();
        say("删除备忘录" + memo.id);
        assertTrue(lastScript(), lastScript().contains("成功删除备忘录，rows:1"));
        assertTrue(TestDatabase.await(LedgerRepository.loadEntries()).isEmpty());

        say("完美测试午饭三十元");
        // Only the in-progress message is checked, not an analysis result.
        assertTrue(lastScript(), lastScript().contains("账目分析进行中"));
    }
}
