/*
 * Checks the house loan screens against hand-worked figures. Each test starts the calculation
 * activity, fills a tab (tag 0 commercial, 1 provident fund, 2 mixed) through the shared type
 * helper, and taps Calculate. calculate() takes the Intent that click started, checks its target
 * class and starts that detail activity so its fields can be read. The mixed-loan test first works
 * out each part alone with single() and compares the combined page with the sums. The last test
 * calls LoanCalculator directly to check that both kinds of schedule repay the whole principal.
 */
package com.garredor.mylife.views.housingloan;

import static com.garredor.mylife.views.FullCalculatorGrid.idle;
import static com.garredor.mylife.views.FullCalculatorGrid.layout;
import static com.garredor.mylife.views.FullCalculatorGrid.openFromGrid;
import static com.garredor.mylife.views.FullCalculatorGrid.start;
import static com.garredor.mylife.views.FullCalculatorGrid.text;
import static com.garredor.mylife.views.FullCalculatorGrid.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import q7.LoanCalculator;

/**
 * House loans, figures by hand: 1,000,000 over 30 years at 4.9% in equal installments pays
 * 5307.27 a month (1,910,616.19 in all); at the fund's 3.25% with equal principal the first month
 * is 2777.78 + 2708.33 = 5486.11 and the interest 1,000,000 x 0.0325 / 12 x 361 / 2 = 488,854.17.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseLoanTest {

    private static HousingLoanCalculationActivity home(Intent intent) {
        // Starts the calculation activity with the given Intent; tests not opened from the grid
        // pass an empty one.
        return start(HousingLoanCalculationActivity.class, intent);
    }

    private static View tab(HousingLoanCalculationActivity home, String tag) {
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps the tab's Calculate and opens the screen it starts. */
    private static <T extends Activity> T calculate(HousingLoanCalculationActivity home, View button, Class<T> result) {
        button.performClick();
        // Pops the next started activity, so each call consumes one start; if the click started
        // nothing, the intent is null and the next line throws.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(result.getName(), intent.getComponent().getClassName());
        return start(result, intent);
    }

    @Test
    public void commercialLoanFromTheGridGivesItsMonthlyPaymentAndSchedule() {
        // Opens the full-calculator grid and taps the house loan cell, returning the Intent that
        // tap started.
        Intent intent = openFromGrid("房贷计算");
        assertEquals(HousingLoanCalculationActivity.class.getName(), intent.getComponent().getClassName());
        HousingLoanCalculationActivity home = home(intent);
        View commercial = tab(home, "0");
        // The commercial tab starts with 4.9 already filled in as its rate.
        assertEquals("4.9", text(commercial, R.id.et_loan_rate));
        type(commercial, R.id.et_loan_amount, "1000000");
        type(commercial, R.id.et_loan_terms, "30");

        HousingLoanDetailActivity detail = calculate(home, commercial.findViewById(R.id.btn_calculate), HousingLoanDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("等额本息还款详情", text(page, R.id.middle_title));
        // Equal installments: 1,000,000 at 4.9% / 12 a month over 360 months gives 5307.27.
        assertEquals("5307.27", text(page, R.id.show_monthly_supply));
        assertEquals("1000000.00", text(page, R.id.total_loan));
        assertEquals("4.9%", text(page, R.id.loan_rate_value));
        assertEquals("30年", text(page, R.id.loan_time_of_year));
        // Interest 910616.19 = 1910616.19 total - 1000000 principal.
        assertEquals("910616.19", text(page, R.id.accumulated_interest));
        assertEquals("1910616.19", text(page, R.id.total_accumulated_repayment));
        RecyclerView schedule = detail.findViewById(R.id.repayment_list);
        // One row per month: 30 years x 12 = 360.
        assertEquals(360, schedule.getAdapter().getItemCount());
        layout(schedule);
        View first = schedule.getChildAt(0);
        assertEquals("1期", text(first, R.id.number_of_periods));
        assertEquals("5307.27", text(first, R.id.monthly_supply));
        // First-month interest is 1,000,000 x 0.049 / 12 = 4083.33; the remaining 1223.93 goes to
        // principal, which leaves 998776.07.
        assertEquals("4083.33", text(first, R.id.interest));
        assertEquals("1223.93", text(first, R.id.principal));
        assertEquals("998776.07", text(first, R.id.residue_loan));
    }

    @Test
    public void providentFundLoanWithEqualPrincipal() {
        HousingLoanCalculationActivity home = home(new Intent());
        // Switches to the fund tab, whose rate field defaults to 3.25.
        home.findViewById(R.id.provident_fund_loans).performClick();
        idle();
        View fund = tab(home, "1");
        assertEquals("3.25", text(fund, R.id.et_loan_rate));
        type(fund, R.id.et_loan_amount, "1000000");
        type(fund, R.id.et_loan_terms, "30");
        // Chooses equal principal over the default equal installments, which also changes the
        // detail page's title.
        fund.findViewById(R.id.equivalent_principal_btn).performClick();

        HousingLoanDetailActivity detail = calculate(home, fund.findViewById(R.id.btn_calculate), HousingLoanDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("等额本金还款详情", text(page, R.id.middle_title));
        assertEquals("5486.11", text(page, R.id.show_monthly_supply));
        assertEquals("488854.17", text(page, R.id.accumulated_interest));
        assertEquals("1488854.17", text(page, R.id.total_accumulated_repayment));
    }

    /** The monthly payment, interest and total that the detail screen shows for one loan. */
    private static String[] single(HousingLoanCalculationActivity home, String amount, String rate) {
        View commercial = tab(home, "0");
        // Overwrites the commercial tab's amount and rate, so two calls on one activity give two
        // independent results.
        type(commercial, R.id.et_loan_amount, amount);
        type(commercial, R.id.et_loan_rate, rate);
        type(commercial, R.id.et_loan_terms, "30");
        HousingLoanDetailActivity detail = calculate(home, commercial.findViewById(R.id.btn_calculate), HousingLoanDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        return new String[]{text(page, R.id.show_monthly_supply), text(page, R.id.accumulated_interest),
                text(page, R.id.total_accumulated_repayment)};
    }

    private static String sum(String a, String b) {
        // BigDecimal adds the two displayed strings exactly, so no floating-point error enters the
        // sum.
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }

    @Test
    public void mixedLoanIsTheSumOfItsParts() {
        HousingLoanCalculationActivity home = home(new Intent());
        String[] fund = single(home, "300000", "3.25");
        String[] commercial = single(home, "700000", "4.9");

        // The mixed tab gets only amounts and terms; its two rates are the defaults that the
        // asserts below read back.
        home.findViewById(R.id.portfolio_loan).performClick();
        idle();
        View mixed = tab(home, "2");
        type(mixed, R.id.et_mix_provident_amount, "300000");
        type(mixed, R.id.et_mix_commercial_amount, "700000");
        type(mixed, R.id.et_mix_loan_terms, "30");
        HousingMixLoanDetailActivity detail = calculate(home, mixed.findViewById(R.id.btn_mix_calculate), HousingMixLoanDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("300000.00", text(page, R.id.total_loan_provident_fund));
        assertEquals("3.25%", text(page, R.id.loan_rate_provident_fund));
        assertEquals("700000.00", text(page, R.id.total_loan_commercial_loan));
        assertEquals("4.9%", text(page, R.id.loan_rate_commercial_loan));
        // 1305.62 + 3715.09: each part's own figures, to the cent.
        assertEquals("5020.71", text(page, R.id.show_monthly_supply));
        // The 0.011 tolerance allows about a cent of rounding between the separately rounded parts
        // and the combined figure.
        assertEquals(Double.parseDouble(sum(fund[0], commercial[0])), Double.parseDouble(text(page, R.id.show_monthly_supply)), 0.011);
        assertEquals(Double.parseDouble(sum(fund[1], commercial[1])), Double.parseDouble(text(page, R.id.accumulated_interest)), 0.011);
        assertEquals(Double.parseDouble(sum(fund[2], commercial[2])), Double.parseDouble(text(page, R.id.total_accumulated_repayment)), 0.011);
        RecyclerView schedule = detail.findViewById(R.id.repayment_list);
        assertEquals(360, schedule.getAdapter().getItemCount());
        layout(schedule);
        // The first schedule row repeats the combined monthly payment.
        assertEquals("5020.71", text(schedule.getChildAt(0), R.id.monthly_supply));
    }

    @Test
    public void rateTableOpensFromTheTitle() {
        HousingLoanCalculationActivity home = home(new Intent());
        // The title's right text starts the rate table.
        home.findViewById(R.id.right_text).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        HousingLoanShowRateActivity rates = start(HousingLoanShowRateActivity.class, intent);
        assertEquals("房贷利率表", text(rates.getWindow().getDecorView(), R.id.middle_title));
        RecyclerView list = rates.findViewById(R.id.rate_data_list);
        layout(list);
        // Three rate rows; the last one, for the longest term band, matches the two tabs' default
        // rates.
        assertEquals(3, list.getChildCount());
        assertEquals("5年以上", text(list.getChildAt(2), R.id.loan_time));
        assertEquals("4.90%", text(list.getChildAt(2), R.id.loan_rate));
        assertEquals("3.25%", text(list.getChildAt(2), R.id.loan_provident_rate));
    }

    @Test
    public void aMissingAmountIsAskedForAndNothingOpens() {
        HousingLoanCalculationActivity home = home(new Intent());
        View commercial = tab(home, "0");
        type(commercial, R.id.et_loan_terms, "30");
        // Terms are given but no amount, so the click only shows a toast.
        commercial.findViewById(R.id.btn_calculate).performClick();
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        // null means the click started no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void schedulesRepayTheWholeLoan() {
        LoanCalculator calculator = new LoanCalculator();
        HouseLoanResutlModel principal = calculator.calculateEqualPrincipal(1000000f, 30, 4.9, 12);
        // Equal principal at 4.9% for the first month: 2777.78 principal + 4083.33 interest =
        // 6861.11.
        assertEquals("6861.11", String.format("%.2f", principal.getMounthSupply()));
        for (HouseLoanResutlModel model : new HouseLoanResutlModel[]{principal,
                calculator.calculateEqualPrincipalInterest(1000000f, 30, 4.9, 12)}) {
            List<HouseLoanResutlModel.mounthSupplyDetailBean> rows = model.getMounthSupplyDetailList();
            BigDecimal repaid = BigDecimal.ZERO;
            for (HouseLoanResutlModel.mounthSupplyDetailBean row : rows) {
                repaid = repaid.add(new BigDecimal(row.getRepaymentOfPrincipal()));
            }
            // Each row is rounded to the cent, so their sum may be off by half a cent a row.
            assertEquals(1000000.0, repaid.doubleValue(), 0.005 * rows.size());
            // Row 359 is the 360th and last; after it nothing is owed.
            assertEquals("0.00", rows.get(359).getResidualLoans());
            // Interest must equal total repaid minus the 1,000,000 principal.
            assertEquals(model.getTotalAccumulatedRepayment() - 1000000, model.getAccumulatedInterest(), 1e-6);
        }
    }
}
