package com.garredor.mylife.views;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.angketools.MainActivity;
import com.garredor.mylife.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdConfig;
import prefs.PreferenceStore;

/** For the tests of the full-calculator grid (tool MONEYCACL) and the screens its cells open. */
public final class FullCalculatorGrid {
    private FullCalculatorGrid() {
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(EditText field, String value) {
        field.setText(value);
        idle();
    }

    public static void type(View root, int id, String value) {
        type((EditText) root.findViewById(id), value);
    }

    /** Lays the view out on a 1080 x 1920 screen. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The real main screen, opened on the grid. */
    public static MainActivity open() {
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag", AdConfig.ToolKind.MONEYCACL.ordinal());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The grid's cells, laid out. */
    public static RecyclerView cells(MainActivity main) {
        TypeSelectFragment grid = (TypeSelectFragment) main.getSupportFragmentManager().findFragmentByTag("MONEYCACL");
        RecyclerView cells = grid.binding.recyclerView;
        layout(cells);
        return cells;
    }

    /** Taps the cell that reads name: the intent it starts. */
    public static Intent tap(MainActivity main, String name) {
        RecyclerView cells = cells(main);
        for (int i = 0; i < cells.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) cells.getChildAt(i);
            if (name.contentEquals(((TextView) cell.findViewById(R.id.tv_name)).getText())) {
                cell.performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no cell " + name);
    }

    /** Opens the main screen on the grid and taps the cell that reads name: the intent it starts. */
    public static Intent openFromGrid(String name) {
        return tap(open(), name);
    }

    /** Starts the activity with the intent, as Android would, and lets it settle. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
