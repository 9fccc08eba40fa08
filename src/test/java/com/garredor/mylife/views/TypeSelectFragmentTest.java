package com.garredor.mylife.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.lyracss.scaleunit.ScaleCalculateActivity;
import com.alrelio.lyracss.angketools.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdConfig;
import prefs.PreferenceStore;

/** The full-calculator grid (tool MONEYCACL) in the real main screen: its cells open their screens. */
@RunWith(RobolectricTestRunner.class)
public class TypeSelectFragmentTest {

    private MainActivity main;
    private RecyclerView grid;

    @Before
    public void openGrid() {
        PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").putInt("lastfrag", AdConfig.ToolKind.MONEYCACL.ordinal());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TypeSelectFragment fragment = (TypeSelectFragment) main.getSupportFragmentManager().findFragmentByTag("MONEYCACL");
        assertNotNull(fragment);
        grid = fragment.binding.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
    }

    private View cell(String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            TextView label = cell.findViewById(com.garredor.mylife.R.id.tv_name);
            if (name.contentEquals(label.getText())) return cell;
        }
        throw new AssertionError("no cell " + name);
    }

    private Intent click(String name) {
        cell(name).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void carLoanCellOpensTheCarBudget() {
        Intent car = click("车贷计算");
        assertEquals(com.garredor.mylife.views.carloan.CarBuyingMainActivity.class.getName(), car.getComponent().getClassName());
    }

    @Test
    public void unitCellsOpenTheUnitToolsOnTheirPage() {
        assertEquals(ScaleCalculateActivity.CalculatorType.values().length, grid.getAdapter().getItemCount());
        Intent shoes = click("鞋码换算");
        assertEquals(ScaleCalculateActivity.class.getName(), shoes.getComponent().getClassName());
        assertEquals(ScaleCalculateActivity.PageType.SHOESIZE.ordinal(), shoes.getIntExtra("SCALEPAGETYPE", -1));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent body = click("三围换算");
        assertEquals(ScaleCalculateActivity.PageType.WEIDU.ordinal(), body.getIntExtra("SCALEPAGETYPE", -1));
    }
}
