/*
 * Exercises the dialog that back on the main screen raises, through leave(), which presses back,
 * runs the main looper and returns the latest dialog or null. One test toggles the share checkbox
 * and checks that it is stored under isShared and restored the next time. The other taps rating
 * and checks the market chooser and that willrating turns false, so the next back finishes with no
 * dialog.
 */
package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import com.alrelio.lyracss.asr.engine.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import prefs.PreferenceStore;

/** The rating dialog that leaving the main screen shows, until the market has been opened once. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    /**
     * Runs before and after each test, so cached app singletons start empty.
     */
    @Before
    @After
    public void reset() {
        AppState.reset();
    }

    private static PreferenceStore.Prefs prefs() {
        return PreferenceStore.getInstance().getPrefs("APP_PREFERENCES");
    }

    private static Dialog leave(MainActivity main) {
        main.onBackPressed();
        // Running the main looper lets any work queued by the back press finish before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void laterStoresTheCheckBoxAndLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = leave(main);
        assertTrue(dialog.isShowing());
        CheckBox shared = dialog.findViewById(R.id.mcb_checkbox);
        assertFalse(shared.isChecked());
        shared.setChecked(true);
        // Later stores the checkbox state, dismisses the dialog and finishes the activity.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(prefs().getBoolean("isShared", false));
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());

        // the next time it starts checked; unchecking clears it
        ShadowDialog.reset();
        // ShadowDialog.reset above drops the first dialog, so leave() returns only the one this
        // activity raises.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog second = leave(again);
        CheckBox box = second.findViewById(R.id.mcb_checkbox);
        assertTrue(box.isChecked());
        box.setChecked(false);
        second.findViewById(R.id.btn_cancel).performClick();
        assertFalse(prefs().getBoolean("isShared", true));
    }

    @Test
    public void ratingOpensTheMarketAndIsNotAskedAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        leave(main).findViewById(R.id.btn_rating).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent market = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The target is the market details page for this app's own package id.
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        assertTrue(main.isFinishing());
        assertFalse(prefs().getBoolean("willrating", true));

        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With willrating false, back finishes at once and there is no dialog to return.
        assertNull(leave(again));
        assertTrue(again.isFinishing());
    }
}
