/*
 * Checks that cells of the full-calculator grid on the main screen start the right screens. The
 * car loan cell starts the car budget, and each unit cell starts the unit tool with the page to
 * show passed as an int extra.
 */
package com.garredor.mylife.views;

import static com.garredor.mylife.views.FullCalculatorGrid.cells;
import static com.garredor.mylife.views.FullCalculatorGrid.idle;
import static com.garredor.mylife.views.FullCalculatorGrid.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ak.lyracss.scaleunit.ScaleCalculateActivity;
import com.alrelio.lyracss.angketools.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The full-calculator grid (tool MONEYCACL) in the real main screen: its cells open their screens. */
@RunWith(RobolectricTestRunner.class)
public class TypeSelectFragmentTest {

    private MainActivity main;

    @Before
    public void openGrid() {
        // Runs before every test, so each test taps the grid on its own freshly opened main
        // screen.
        main = FullCalculatorGrid.open();
    }

    @Test
    public void carLoanCellOpensTheCarBudget() {
        Intent car = tap(main, "车贷计算");
        assertEquals(com.garredor.mylife.views.carloan.CarBuyingMainActivity.class.getName(), car.getComponent().getClassName());
    }

    @Test
    public void unitCellsOpenTheUnitToolsOnTheirPage() {
        // The grid holds exactly one cell per CalculatorType value, so a type added without a
        // cell, or a cell without a type, fails here.
        assertEquals(ScaleCalculateActivity.CalculatorType.values().length, cells(main).getAdapter().getItemCount());
        Intent shoes = tap(main, "鞋码换算");
        assertEquals(ScaleCalculateActivity.class.getName(), shoes.getComponent().getClassName());
        // The page travels as the PageType ordinal under SCALEPAGETYPE; the -1 default would only
        // come back if the extra were missing.
        assertEquals(ScaleCalculateActivity.PageType.SHOESIZE.ordinal(), shoes.getIntExtra("SCALEPAGETYPE", -1));
        // Lets queued main-thread work from the first tap finish before the second tap.
        idle();
        Intent body = tap(main, "三围换算");
        assertEquals(ScaleCalculateActivity.PageType.WEIDU.ordinal(), body.getIntExtra("SCALEPAGETYPE", -1));
    }
}
