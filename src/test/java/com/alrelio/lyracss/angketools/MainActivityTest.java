/*
 * Checks MainActivity's tool navigation: the drawer menu, the fragments it shows and hides, the
 * back key with the drawer open, and which tool the screen starts on. Menu item ids are tool
 * ordinals and fragment tags are tool names, so each test maps a ToolKind to both. The tool choice
 * is kept under the keys lastfrag and defaultfrag of the APP_PREFERENCES store, which prefs()
 * reads and writes directly.
 */
package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import app.ads.AdConfig.ToolKind;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import prefs.PreferenceStore;

/** The main screen: the tools in the drawer, one shown at a time, and the tool it opens on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs after each test, so the static singletons built by this test's Application don't carry
     * over.
     */
    @After
    public void tearDown() {
        AppState.reset();
    }

    private static PreferenceStore.Prefs prefs() {
        return PreferenceStore.getInstance().getPrefs("APP_PREFERENCES");
    }

    @Test
    public void theDrawerListsTheBuiltToolsAndSwitchesThemByShowAndHide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<ToolKind> tools = MainActivity.availableTools();
        assertFalse(tools.contains(ToolKind.MULTITOOLS));
        assertTrue(tools.size() >= 2);
        Menu menu = main.binding.navView.getMenu();
        for (ToolKind tool : tools) assertTrue(menu.findItem(tool.ordinal()) != null);
        assertEquals(tools.size() + 1, menu.size()); // and 设置: no help item, as nothing names its page

        ToolKind first = tools.get(0), second = tools.get(1);
        Fragment firstFragment = main.getSupportFragmentManager().findFragmentByTag(first.name());
        assertTrue(firstFragment.isVisible());
        // Selecting through the menu runs the same handler as a tap, and the switch hides the
        // first fragment instead of removing it; that same instance is shown again below.
        main.binding.navView.getMenu().performIdentifierAction(second.ordinal(), 0);
        Fragment secondFragment = main.getSupportFragmentManager().findFragmentByTag(second.name());
        assertTrue(secondFragment.isVisible());
        assertTrue(firstFragment.isHidden());
        // The choice is saved as the tool's ordinal, the value the next start reads back.
        assertEquals(second.ordinal(), prefs().getInt("lastfrag", -1));
        main.binding.navView.getMenu().performIdentifierAction(first.ordinal(), 0);
        assertTrue(firstFragment.isVisible());
        assertTrue(secondFragment.isHidden());
    }

    @Test
    public void backClosesTheOpenDrawerFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.drawer.openDrawer(GravityCompat.START, false);
        assertTrue(main.binding.drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        // The drawer closes with an animation: a second of looper time plus a final computeScroll
        // bring it to rest before isDrawerOpen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.binding.drawer.computeScroll(); // the slide's last frame, which a drawn screen would run
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.binding.drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it: no rating dialog appears and the activity
        // does not finish.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void itOpensOnTheLastToolElseOnThePickedDefault() {
        // With both keys set, lastfrag wins; with lastfrag at -1, the picked default is used.
        prefs().putInt("defaultfrag", ToolKind.CURRENCYCALC.ordinal());
        prefs().putInt("lastfrag", ToolKind.MONEYCACL.ordinal());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(ToolKind.MONEYCACL.name()).isVisible());

        prefs().putInt("lastfrag", -1);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(again.getSupportFragmentManager().findFragmentByTag(ToolKind.CURRENCYCALC.name()).isVisible());
    }
}
