/*
 * Drives the money-matters screen under Robolectric. Each test opens it from the calculator grid
 * or with a bare intent, turns its pager to the bank, compound-interest or peer-to-peer tab, types
 * amounts, rates and terms, and reads back the formatted results. The peer-to-peer submit button
 * and the title's rate-table link are followed to their own screens. The tab and pick helpers each
 * end with idle, so fragment attachment and click handlers have run before any text is read. The
 * last test calls the two calculator classes directly, with months and days as units.
 */
package com.garredor.mylife.views.manageMoneyMatters;

import static com.garredor.mylife.views.FullCalculatorGrid.idle;
import static com.garredor.mylife.views.FullCalculatorGrid.layout;
import static com.garredor.mylife.views.FullCalculatorGrid.openFromGrid;
import static com.garredor.mylife.views.FullCalculatorGrid.start;
import static com.garredor.mylife.views.FullCalculatorGrid.text;
import static com.garredor.mylife.views.FullCalculatorGrid.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garredor.mylife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import financefragment.BankFinancingFragment;
import financefragment.CompoundInterestFinancingFragment;
import financefragment.P2PFinancingFragment;
import q7.FinancialCalculator;
import q7.LoanCalculator;

/**
 * Money matters, figures by hand: 10000 in a one-year time deposit at 1.5% earns 150; 10000 at 5%
 * a year, renewed with its interest three times, grows to 10000 x 1.05^3 = 11576.25; 12000 lent at
 * 12% for a year in equal installments pays back 1066.19 a month (r = 1%, n = 12), 12794.23 in
 * all, 794.23 of it interest.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyMattersTest {

    private static ManageMoneyMattersActivity home(Intent intent) {
        // Starts the activity through the grid helper's start with the caller's intent; tests pass
        // a bare Intent when the grid route is not under test.
        return start(ManageMoneyMattersActivity.class, intent);
    }

    /** Turns the pager to page and gives that tab's view. */
    private static View tab(ManageMoneyMattersActivity home, int page, Class<? extends Fragment> kind) {
        ViewPager pager = home.findViewById(R.id.manage_money_items);
        // Passing false turns the page without a smooth scroll, and the idle that follows lets the
        // pager attach the page's fragment before the search below.
        pager.setCurrentItem(page, false);
        idle();
        // The pager can also hold its neighbouring pages' fragments, so the match is by class
        // rather than by position.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + kind.getSimpleName());
    }

    /** Picks the item of the list dialog that is showing. */
    private static void pick(int position) {
        // The latest dialog shown is taken, so pick must directly follow the click that opened the
        // list; the cast fails if that dialog is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(position);
        idle();
    }

    @Test
    public void bankDepositFromTheGridGivesInterestAndTotal() {
        Intent intent = openFromGrid("理财计算");
        assertEquals(ManageMoneyMattersActivity.class.getName(), intent.getComponent().getClassName());
        ManageMoneyMattersActivity home = home(intent);
        assertEquals("理财计算", text(home.getWindow().getDecorView(), R.id.middle_title));
        View bank = tab(home, 0, BankFinancingFragment.class);
        // Default state: a 0.35 rate on 10000 gives 10000 x 0.35% = 35.00.
        assertEquals("0.35", text(bank, R.id.et_deposit_rate));
        type(bank, R.id.et_deposit_amount, "10000");
        assertEquals("35.00", text(bank, R.id.tv_bank_interest));
        // Choosing a time deposit swaps in the 1.5 rate for the default one-year term: 10000 x
        // 1.5% = 150.00, and 10150.00 in total.
        bank.findViewById(R.id.rb_time_deposits).performClick();
        idle();
        assertEquals("1.5", text(bank, R.id.et_deposit_rate));
        assertEquals("150.00", text(bank, R.id.tv_bank_interest));
        assertEquals("10150.00", text(bank, R.id.tv_bank_interest_and_principal));
        type(bank, R.id.et_deposit_time, "3");
        // A three-year term raises the rate to 2.75: 10000 x 2.75% x 3 = 825.00.
        assertEquals("2.75", text(bank, R.id.et_deposit_rate));
        assertEquals("825.00", text(bank, R.id.tv_bank_interest));
        // The term-unit label opens a list dialog whose item 1 is months, so the same 3 becomes 3
        // months at 1.5: 10000 x 1.5% x 3 / 12 = 37.50.
        bank.findViewById(R.id.tv_deposit_time_type).performClick();
        pick(1);
        assertEquals("月", text(bank, R.id.tv_deposit_time_type));
        assertEquals("1.5", text(bank, R.id.et_deposit_rate));
        assertEquals("37.50", text(bank, R.id.tv_bank_interest));
    }

    @Test
    public void bankTimeDepositTakesAHalfYearTerm() {
        ManageMoneyMattersActivity home = home(new Intent());
        View bank = tab(home, 0, BankFinancingFragment.class);
        type(bank, R.id.et_deposit_amount, "10000");
        bank.findViewById(R.id.rb_time_deposits).performClick();
        idle();
        // A fractional term of 1.5 years keeps the one-year rate: 10000 x 1.5% x 1.5 = 225.00.
        type(bank, R.id.et_deposit_time, "1.5");
        assertEquals("1.5", text(bank, R.id.et_deposit_rate));
        assertEquals("225.00", text(bank, R.id.tv_bank_interest));
        assertEquals("10225.00", text(bank, R.id.tv_bank_interest_and_principal));
    }

    @Test
    public void bankTotalKeepsTheCentsOfALargeDeposit() {
        ManageMoneyMattersActivity home = home(new Intent());
        View bank = tab(home, 0, BankFinancingFragment.class);
        type(bank, R.id.et_deposit_amount, "876543.21");
        // 876543.21 x 0.35% = 3067.901235, shown as 3067.90; the total must add to the cent,
        // 876543.21 + 3067.90 = 879611.11.
        assertEquals("3067.90", text(bank, R.id.tv_bank_interest));
        assertEquals("879611.11", text(bank, R.id.tv_bank_interest_and_principal));
    }

    @Test
    @Config(qualifiers = "de")
    public void bankInterestShowsUnderACommaDecimalLocale() {
        ManageMoneyMattersActivity home = home(new Intent());
        View bank = tab(home, 0, BankFinancingFragment.class);
        type(bank, R.id.et_deposit_amount, "10000");
        // Under a locale whose decimal mark is a comma, the figures must still read with a point.
        assertEquals("35.00", text(bank, R.id.tv_bank_interest));
        assertEquals("10035.00", text(bank, R.id.tv_bank_interest_and_principal));
    }

    @Test
    public void compoundInterestRenewsTheDepositWithItsInterest() {
        ManageMoneyMattersActivity home = home(new Intent());
        View compound = tab(home, 1, CompoundInterestFinancingFragment.class);
        type(compound, R.id.et_compound_amount, "10000");
        type(compound, R.id.et_compound_rate, "5");
        assertEquals("500.00", text(compound, R.id.tv_compound_interest));
        type(compound, R.id.et_repeat_times, "3");
        // Three renewals compound the interest: 10000 x 1.05^3 = 11576.25, of which 1576.25 is
        // interest.
        assertEquals("1576.25", text(compound, R.id.tv_compound_interest));
        assertEquals("11576.25", text(compound, R.id.tv_compound_total));
    }

    @Test
    public void compoundInterestClearsOnAHalfYearTerm() {
        ManageMoneyMattersActivity home = home(new Intent());
        View compound = tab(home, 1, CompoundInterestFinancingFragment.class);
        type(compound, R.id.et_compound_amount, "10000");
        type(compound, R.id.et_compound_rate, "5");
        assertEquals("500.00", text(compound, R.id.tv_compound_interest));
        type(compound, R.id.et_compound_time, "1.5");
        // A 1.5-year term makes both results read 0 instead of a figure.
        assertEquals("0", text(compound, R.id.tv_compound_interest));
        assertEquals("0", text(compound, R.id.tv_compound_total));
    }

    @Test
    public void p2pEqualInstallmentsOpenTheirResultWithThePeriods() {
        ManageMoneyMattersActivity home = home(new Intent());
        View p2p = tab(home, 2, P2PFinancingFragment.class);
        type(p2p, R.id.et_p2p_amount, "12000");
        type(p2p, R.id.et_p2p_rate, "12");
        // Before a repayment way is picked, the interest is simple: 12000 x 12% x 1 = 1440.00.
        assertEquals("1440.00", text(p2p, R.id.tv_p2p_interest));
        p2p.findViewById(R.id.tv_p2p_repay_type).performClick();
        // Item 2 of the repayment list is equal installments; at r = 1% a month over 12 months,
        // the interest drops to 794.23.
        pick(2);
        assertEquals("等额本息", text(p2p, R.id.tv_p2p_repay_type));
        assertEquals("794.23", text(p2p, R.id.tv_p2p_interest));
        assertEquals("12794.23", text(p2p, R.id.tv_p2p_total));

        p2p.findViewById(R.id.btn_p2p_submit).performClick();
        // Submit starts the result screen; its intent is taken from the shadow and used to build
        // that screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        P2PFinancingResultActivity result = Robolectric.buildActivity(P2PFinancingResultActivity.class, intent).setup().get();
        idle();
        View page = result.getWindow().getDecorView();
        assertEquals("12000", text(page, R.id.tv_result_amount));
        assertEquals("1年", text(page, R.id.tv_result_time));
        assertEquals("12%", text(page, R.id.tv_result_rate));
        assertEquals("等额本息", text(page, R.id.tv_result_repay_way));
        assertEquals("794.23", text(page, R.id.tv_result_interest));
        assertEquals(View.VISIBLE, page.findViewById(R.id.list_title).getVisibility());
        RecyclerView periods = result.findViewById(R.id.result_list);
        assertEquals(12, periods.getAdapter().getItemCount());
        // Laying the list out creates its rows, so the first one can be read.
        layout(periods);
        View first = periods.getChildAt(0);
        assertEquals("1期", text(first, R.id.number_of_periods));
        // First month: 12000 x 1% = 120.00 of interest, so 1066.19 - 120.00 = 946.19 goes to
        // principal.
        assertEquals("946.19", text(first, R.id.principal));
        assertEquals("120.00", text(first, R.id.interest));
        assertEquals("1066.19", text(first, R.id.monthly_supply));
    }

    @Test
    public void p2pRateFieldIsTheOneCheckedAndKeepsItsZeros() {
        ManageMoneyMattersActivity home = home(new Intent());
        View p2p = tab(home, 2, P2PFinancingFragment.class);
        type(p2p, R.id.et_p2p_amount, "10000");
        // The rate field starts at 8: 10000 x 8% = 800.00.
        assertEquals("800.00", text(p2p, R.id.tv_p2p_interest));
        // An emptied rate reads "0" and leaves nothing to compute.
        type(p2p, R.id.et_p2p_rate, "");
        assertEquals("0", text(p2p, R.id.et_p2p_rate));
        assertEquals("0", text(p2p, R.id.tv_p2p_total));
        // nor a result to submit: the one before is gone
        p2p.findViewById(R.id.btn_p2p_submit).performClick();
        // No activity starts, so submit refuses a zero rate.
        assertNull(shadowOf(home).getNextStartedActivity());
        // 105 typed after the placeholder 0 is 105%.
        type(p2p, R.id.et_p2p_rate, "0105");
        assertEquals("105", text(p2p, R.id.et_p2p_rate));
        // 10000 x 105% = 10500.00; rates above 100 are taken as they are.
        assertEquals("10500.00", text(p2p, R.id.tv_p2p_interest));
    }

    @Test
    public void rateTableOpensFromTheTitle() {
        ManageMoneyMattersActivity home = home(new Intent());
        home.findViewById(R.id.right_text).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        InterestRateTableActivity table = Robolectric.buildActivity(InterestRateTableActivity.class, intent).setup().get();
        idle();
        View page = table.getWindow().getDecorView();
        assertEquals("利率表", text(page, R.id.middle_title));
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The table is read by position: the sixth row under the content root is the one-year time
        // deposit, whose 1.50 matches the rate the bank tab uses for that term.
        ViewGroup oneYear = (ViewGroup) content.getChildAt(5);
        assertEquals("定期一年", ((TextView) oneYear.getChildAt(0)).getText().toString());
        assertEquals("1.50", ((TextView) oneYear.getChildAt(1)).getText().toString());
    }

    @Test
    public void termsInMonthsAndDays() {
        FinancialCalculator deposit = new FinancialCalculator();
        // 6 months at 1.5%: 10000 x 1.5% x 6 / 12 = 75; 365 days give a full year's 150, so days
        // count against a 365-day year.
        assertEquals(75.0, deposit.calculateInterest(10000f, 6f, 1.5, deposit.parseTimeType("月")), 1e-9);
        assertEquals(150.0, deposit.calculateInterest(10000f, 365f, 1.5, deposit.parseTimeType("日")), 1e-9);
        // Each 6-month term earns 5% x 6 / 12 = 2.5%, and four renewals compound it: 10000 x
        // 1.025^4.
        assertEquals(10000 * Math.pow(1.025, 4), deposit.calculateCompoundTotal(10000f, 6f, deposit.parseTimeType("月"), 5, 4), 1e-6);
        LoanCalculator loan = new LoanCalculator();
        // Lump sums return principal plus simple interest: 800 for a year at 8%, 400 for 6 months
        // at 8%, and 10000 x 4% x 73 / 365 = 80 for 73 days at 4%.
        assertEquals(10800.0, loan.calculateLumpSum(10000f, 1, 8, loan.getMonths("年")), 1e-9);
        assertEquals(10400.0, loan.calculateLumpSum(10000f, 6, 8, loan.getMonths("月")), 1e-9);
        assertEquals(10080.0, loan.calculateLumpSum(10000f, 73, 4, loan.getMonths("日")), 1e-9);
        // Equal principal repays 1000 a month and charges 1% on what is still owed: 120 + 110 +
        // ... + 10 = 780.
        assertEquals(780.0, loan.calculateEqualPrincipal(12000f, 1, 12, 12).getAccumulatedInterest(), 1e-6);
    }
}
