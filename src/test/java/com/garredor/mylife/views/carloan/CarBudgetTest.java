/*
 * Drives the car budget screen end to end under Robolectric, with the full-payment tab under
 * fragment tag 0 and the loan tab under tag 1. Each test fills a tab with a price and a
 * displacement band picked from a list popup, then reads the figures the tab shows. Two side
 * screens, the necessary-cost list and the commercial insurance list, are started for a result. A
 * test starts that screen with the captured Intent, edits it, and hands its result Intent back to
 * the main activity through the shadow. Calls to idle() after clicks let posted UI updates run
 * before the next read.
 */
package com.garredor.mylife.views.carloan;

import static com.garredor.mylife.views.FullCalculatorGrid.idle;
import static com.garredor.mylife.views.FullCalculatorGrid.layout;
import static com.garredor.mylife.views.FullCalculatorGrid.start;
import static com.garredor.mylife.views.FullCalculatorGrid.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import navigation.IntentNavigator;
import navigation.RequestCodes;

/**
 * The car budget for a 150000 car of 1.0-1.6L with 5 seats: purchase tax 13274, vessel tax 420,
 * compulsory insurance 950, plate fee 500 (necessary 15144); commercial insurance, all eleven items,
 * 7496; a 30% down payment over 3 years at 4.75%.
 */
@RunWith(RobolectricTestRunner.class)
public class CarBudgetTest {

    private CarBuyingMainActivity main;

    @Before
    public void open() {
        main = start(CarBuyingMainActivity.class, null);
    }

    /**
     * Returns the root view of the tab fragment with that tag; an unknown tag gives a
     * NullPointerException here.
     */
    private View tab(String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView();
    }

    /** Taps the row of the list popup (ShowListStringPop) that reads text. */
    private static void pick(String text) {
        // Reads the most recent popup window, so the click that opens the list must come right
        // before this call.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.string_list);
        // Lays out the popup content by hand, because the RecyclerView only creates row views once
        // laid out; without this the loop would see no rows.
        layout(popup.getContentView());
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Compares each row's first child text with the wanted label and clicks the first
            // match.
            if (text.contentEquals(((TextView) row.getChildAt(0)).getText())) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached only when no laid-out row matches, so a missing or renamed option fails with its
        // label.
        throw new AssertionError("no option " + text);
    }

    /** Types the price and picks 1.0-1.6L in a tab. */
    private void enterCar(View tab) {
        ((EditText) tab.findViewById(R.id.et_naked_price)).setText("150000");
        // Opens the displacement list popup that pick then reads.
        tab.findViewById(R.id.tv_displacement).performClick();
        pick("1.0-1.6L");
    }

    @Test
    public void fullPaymentTabSumsPriceCostsAndInsurance() {
        View full = tab("0");
        enterCar(full);
        // The summary figures appear as soon as price and band are set, before Calculate is
        // tapped: 15144 = 13274 + 420 + 950 + 500.
        assertEquals("15144", text(full, R.id.tv_necessary_cost));
        assertEquals("7496", text(full, R.id.tv_insurance));
        full.findViewById(R.id.btn_calculate).performClick();
        idle();
        // 172640.00 = 150000 price + 15144 necessary costs + 7496 insurance.
        assertEquals("172640.00", text(full, R.id.tv_total_price));
    }

    @Test
    public void loanTabGivesDownPaymentMonthlyPaymentAndExtraCost() {
        // Switches to the loan tab; the next two asserts check that only that tab is shown.
        main.findViewById(R.id.car_loan).performClick();
        idle();
        View loan = tab("1");
        assertTrue(loan.isShown());
        assertFalse(tab("0").isShown());
        enterCar(loan);
        loan.findViewById(R.id.btn_calculate).performClick();
        idle();
        // 67640 = 45000 down (30% of 150000) + 15144 + 7496.
        assertEquals("67640", text(loan, R.id.tv_down_payment_amount));
        assertEquals("3135.20", text(loan, R.id.tv_monthly_amount));
        // 180506.20 is the full-payment total 172640 plus the 7866.20 extra cost checked next.
        assertEquals("180506.20", text(loan, R.id.tv_total_price));
        assertEquals("7866.20", text(loan, R.id.tv_unnecessary_expenses));
    }

    @Test
    public void loanTabCalculatesWhereTheDeviceWritesADecimalComma() {
        Locale before = Locale.getDefault();
        // The German default locale formats decimals with a comma, yet the test expects the same
        // 3135.20 as under the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            main.findViewById(R.id.car_loan).performClick();
            idle();
            View loan = tab("1");
            enterCar(loan);
            loan.findViewById(R.id.btn_calculate).performClick();
            idle();
            assertEquals("3135.20", text(loan, R.id.tv_monthly_amount));
        } finally {
            // Restores the previous locale even when an assert fails, so later tests do not run
            // under German formatting.
            Locale.setDefault(before);
        }
    }

    @Test
    public void clearingTheLoanTabPriceClearsItsInsurance() {
        main.findViewById(R.id.car_loan).performClick();
        idle();
        View loan = tab("1");
        enterCar(loan);
        assertEquals("7496", text(loan, R.id.tv_insurance));
        ((EditText) loan.findViewById(R.id.et_naked_price)).setText("");
        // Once the emptied price has been handled, both summary fields read empty instead of
        // keeping the old figures.
        idle();
        assertEquals("", text(loan, R.id.tv_necessary_cost));
        assertEquals("", text(loan, R.id.tv_insurance));
    }

    @Test
    public void necessaryCostsAreEditableAndReturnToTheBudget() {
        View full = tab("0");
        enterCar(full);
        full.findViewById(R.id.tv_necessary_cost).performClick();
        // Clicking the field starts the cost screen for a result, and the request code marks it as
        // the full-payment tab's tax request.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RequestCodes.REQUEST_FULL_CAR_TAX, request.requestCode);

        CarNecessaryCostActivity costs = start(CarNecessaryCostActivity.class, request.intent);
        RecyclerView list = costs.findViewById(R.id.necessary_cost_list);
        layout(list);
        // Rows come in the order purchase tax, plate fee, vessel tax, compulsory insurance; only
        // the vessel tax row at index 2 is an editable field, and it is labelled with the band.
        assertEquals("13274", text(list.getChildAt(0), R.id.cost_value));
        assertEquals("500", text(list.getChildAt(1), R.id.cost_value));
        assertEquals("420", text(list.getChildAt(2), R.id.cost_edit_value));
        assertEquals("1.0-1.6L", text(list.getChildAt(2), R.id.cost_introduce));
        assertEquals("950", text(list.getChildAt(3), R.id.cost_value));

        // Out of range (60 to 5400): the screen stays.
        ((EditText) list.getChildAt(2).findViewById(R.id.cost_edit_value)).setText("30");
        // 30 is below the allowed 60, so the back press is refused and the activity keeps running.
        costs.onBackPressed();
        assertFalse(costs.isFinishing());

        ((EditText) list.getChildAt(2).findViewById(R.id.cost_edit_value)).setText("600");
        costs.onBackPressed();
        assertTrue(costs.isFinishing());
        Intent result = shadowOf(costs).getResultIntent();
        // The primary extra carries the new total, 15144 - 420 + 600 = 15324, and the secondary
        // carries the vessel tax itself.
        assertEquals(15324, result.getIntExtra(IntentNavigator.getInstance().primaryKey, 0));
        assertEquals(600, result.getIntExtra(IntentNavigator.getInstance().secondaryKey, 0));

        // Hands the result back as if the cost screen had returned; this is the path by which the
        // tab's field gets the new total.
        shadowOf(main).receiveResult(request.intent, shadowOf(costs).getResultCode(), result);
        idle();
        assertEquals("15324", text(full, R.id.tv_necessary_cost));
    }

    @Test
    public void commercialInsuranceItemsSwitchOffAndReturnTheirTotal() {
        main.findViewById(R.id.car_loan).performClick();
        idle();
        View loan = tab("1");
        enterCar(loan);
        loan.findViewById(R.id.tv_insurance).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RequestCodes.REQUEST_CAR_LOAN_INSURANCE, request.requestCode);

        CarCommercialInsuranceActivity insurance = start(CarCommercialInsuranceActivity.class, request.intent);
        // The insurance screen opens with the same 7496 total the tab showed.
        assertEquals("7496", text(insurance.getWindow().getDecorView(), R.id.tv_total_price));
        assertEquals("2242", text(insurance.getWindow().getDecorView(), R.id.tv_third_part_price));
        assertEquals("100万", text(insurance.getWindow().getDecorView(), R.id.tv_third_part_des));

        CheckBox glasses = insurance.findViewById(R.id.cb_glasses);
        glasses.performClick();
        idle();
        assertFalse(glasses.isChecked());
        // Unchecking the glasses item lowers the total by 225, to 7271.
        assertEquals("7271", text(insurance.getWindow().getDecorView(), R.id.tv_total_price));

        insurance.findViewById(R.id.btn_confirm).performClick();
        assertTrue(insurance.isFinishing());
        Intent result = shadowOf(insurance).getResultIntent();
        // The result carries the total as a String and the item choices as a serialized bean,
        // whose glasses flag is now off.
        assertEquals("7271", result.getStringExtra(IntentNavigator.getInstance().primaryKey));
        CarInsurancePriviceBean bean = (CarInsurancePriviceBean) result.getSerializableExtra(IntentNavigator.getInstance().secondaryKey);
        assertFalse(bean.isGalssesIsSelected());

        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
        // The loan tab shows the returned total.
        assertEquals("7271", text(loan, R.id.tv_insurance));
    }

    @Test
    public void aOneLitreCarKeepsItsBandOnTheCostScreen() {
        View full = tab("0");
        ((EditText) full.findViewById(R.id.et_naked_price)).setText("150000");
        full.findViewById(R.id.tv_displacement).performClick();
        // Picks the 1.0L band instead of 1.0-1.6L.
        pick("1.0L");
        full.findViewById(R.id.tv_necessary_cost).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        CarNecessaryCostActivity costs = start(CarNecessaryCostActivity.class, intent);
        RecyclerView list = costs.findViewById(R.id.necessary_cost_list);
        layout(list);
        // The vessel tax row shows 300 and the 1.0L label, not the 420 of the neighbouring band,
        // so the cost screen received this band.
        assertEquals("300", text(list.getChildAt(2), R.id.cost_edit_value));
        assertEquals("1.0L", text(list.getChildAt(2), R.id.cost_introduce));
    }
}
