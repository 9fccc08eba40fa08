/*
 * Drives the income-tax screen opened from the calculator grid. It covers the salary tab and its
 * result screen, the city picker and custom-rate screen (which are chained as activities started
 * for a result), the special-deduction list, and the annual-bonus and service-pay tabs with their
 * second result screen. A fresh activity is opened before each test and held in tax. salary()
 * looks up the salary tab's binding anew on each call, so it reflects any result handed back.
 * Child screens are entered with follow and answered with answer; when screens are nested, results
 * go back innermost first.
 */
package com.garredor.mylife.views.personalIncomeTax;

import static com.garredor.mylife.views.FullCalculatorGrid.idle;
import static com.garredor.mylife.views.FullCalculatorGrid.layout;
import static com.garredor.mylife.views.FullCalculatorGrid.start;
import static com.garredor.mylife.views.FullCalculatorGrid.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.TaxDetailBean;
import com.garredor.mylife.views.FullCalculatorGrid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.PersonTaxBinding;
import app.databinding2.PersonTaxResultBinding;
import navigation.IntentNavigator;
import prefs.PreferenceStore;
import settings.AppSettings;
import taxfragment.AnnualBonusFragment;
import taxfragment.FiveSocialInsuranceFragment;
import taxfragment.ServiceRemunerationFragment;

/**
 * The income tax jobs, from the full-calculator grid. A 10000 salary in the default city (Chengdu:
 * 8% / 2% / 0.4% personal insurance and a 5% fund on the whole salary): 800 + 200 + 40 + 500 = 1540
 * paid by the person, 1600 + 650 + 60 + 20 + 80 + 500 = 2910 by the company; 10000 - 1540 - 5000 =
 * 3460 taxed 10% less 210 = 136; 8324 left.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalIncomeTaxTest {

    /**
     * Set by openFromGrid before each test; every helper that reads tabs or started intents works
     * on it.
     */
    private PersonalIncomeTaxActivity tax;

    @Before
    public void openFromGrid() {
        Intent started = FullCalculatorGrid.openFromGrid("个税计算");
        assertEquals(PersonalIncomeTaxActivity.class.getName(), started.getComponent().getClassName());
        tax = start(PersonalIncomeTaxActivity.class, started);
        // Laying out the decor view lets the pager create the tab fragments that tab() then finds.
        layout(tax.getWindow().getDecorView());
        idle();
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // Matched by class rather than by position in the fragment manager's list.
        for (Fragment fragment : tax.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private PersonTaxBinding salary() {
        // Fetched fresh on every call rather than cached, so reads made after a returned result
        // see the current views.
        return DataBindingUtil.getBinding(tab(FiveSocialInsuranceFragment.class).getView());
    }

    /** Starts the activity that activity started for a result with request code, and gives it. */
    private static <T extends Activity> T follow(Activity from, Class<T> type, int requestCode) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        // Fails unless the latest activity started for a result is of the expected class with the
        // expected request code; only then is it started.
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return start(type, next.intent);
    }

    /** Hands the result that activity finished with to the activity that started it. */
    private static void answer(Activity to, Activity from, int requestCode) {
        // The child must already be finishing; its shadow keeps the result code and data it set.
        assertTrue(from.isFinishing());
        ShadowActivity result = shadowOf(from);
        // Robolectric's receiveResult finds the request code by matching this intent against the
        // ones the parent started for a result, so the intent only needs to name the child's
        // class.
        Intent request = new Intent(to, from.getClass());
        shadowOf(to).receiveResult(request, result.getResultCode(), result.getResultIntent());
        idle();
    }

    /** Calculate on the salary tab: the result screen it opens. */
    private PersonTaxResultBinding calculate() {
        // Clicking bonusLabel starts the salary result screen; the assertion below checks which
        // screen it is.
        salary().bonusLabel.performClick();
        Intent started = shadowOf(tax).getNextStartedActivity();
        assertEquals(ShowPersionalIncomeTaxResultActivity.class.getName(), started.getComponent().getClassName());
        ShowPersionalIncomeTaxResultActivity result = start(ShowPersionalIncomeTaxResultActivity.class, started);
        return DataBindingUtil.getBinding(((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void salaryWithTheDefaultCity() {
        // The tab bar takes the page's colour, on which the picked tab's title reads.
        assertEquals(AppSettings.Companion.getInstance().getBackgroundColor().getValue().intValue(),
                ((ColorDrawable) tax.titleTabs.getBackground()).getColor());
        // Defaults: the default city's label and a 5000 threshold that is deducted before tax.
        assertEquals("成都", salary().taxLabel.getText().toString());
        assertEquals("5000", salary().resultLabel.getText().toString());
        type(salary().childInput, "10000");
        PersonTaxResultBinding result = calculate();
        assertEquals("计算结果", result.housingText.getText().toString());
        // The result fields hold, in order, income, personal insurance, fund, personal total,
        // company total, personal and company pension, tax, and pay left, each printed with one
        // decimal.
        assertEquals("10000.0", result.incomeText.getText().toString());
        assertEquals("1040.0", result.insuranceText.getText().toString());
        assertEquals("500.0", result.deductionText.getText().toString());
        assertEquals("1540.0", result.totalText.getText().toString());
        assertEquals("2910.0", result.balanceText.getText().toString());
        assertEquals("800.0", result.pensionText.getText().toString());
        assertEquals("1600.0", result.rateValueText.getText().toString());
        assertEquals("136.0", result.taxAmountText.getText().toString());
        assertEquals("8324.0", result.payableText.getText().toString());
    }

    @Test
    public void salaryNeedsItsAmountAndPartialPaymentItsBases() {
        // Calculating with no salary shows a toast and starts nothing.
        salary().bonusLabel.performClick();
        assertEquals("请输入税前月薪", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tax).getNextStartedActivity());
        // Partial payment: the insurance on 2000, raised to the lowest base (2697); the fund on 3000.
        type(salary().childInput, "10000");
        // maleRadio switches to partial payment, which reveals the base inputs.
        salary().maleRadio.performClick();
        idle();
        assertEquals(View.VISIBLE, salary().dependentContainer.getVisibility());
        salary().bonusLabel.performClick();
        // Partial payment without its bases is refused the same way, with its own toast.
        assertEquals("请输入社保基数", ShadowToast.getTextOfLatestToast());
        // The bases take whole numbers, as the result screen reads them: typed through the keyboard's filter, a point is dropped.
        salary().remarkInput.getText().append("2000.");
        // append goes through the Editable, where the field's input filters apply, as they would
        // to keystrokes.
        salary().dependentInput.getText().append("3000.");
        idle();
        assertEquals("2000", salary().remarkInput.getText().toString());
        PersonTaxResultBinding result = calculate();
        // 2697 x 8%, 2%, 0.4% = 215.76 + 53.94 + 10.79 = 280.49; fund 3000 x 5% = 150.
        assertEquals("280.5", result.insuranceText.getText().toString());
        assertEquals("150.0", result.deductionText.getText().toString());
        // 10000 - 430.49 - 5000 = 4569.51: 246.95 tax.
        assertEquals("247.0", result.taxAmountText.getText().toString());
    }

    @Test
    public void cityPickerSetsTheCitysRates() {
        ((View) salary().taxLabel.getParent()).performClick();
        // The city row opens the picker for a result with request code 11.
        TaxCitySelectActivity cities = follow(tax, TaxCitySelectActivity.class, 11);
        layout(cities.getWindow().getDecorView());
        idle();
        RecyclerView list = cities.findViewById(R.id.cities_list);
        // The head of quick picks, then the cities by their letter (Beijing first under B).
        assertEquals("北京", ((TextView) list.getChildAt(1).findViewById(R.id.city_name)).getText().toString());
        assertEquals("B", ((TextView) list.getChildAt(1).findViewById(R.id.tv_sort_letter)).getText().toString());
        // Row 0 is the quick-pick head; its Beijing entry picks the city and finishes the picker.
        list.getChildAt(0).findViewById(R.id.city_name_beijing).performClick();
        answer(tax, cities, 11);
        assertEquals("北京", salary().taxLabel.getText().toString());
        // deductionInput shows the city's fund rate, 12 for Beijing, which gives the 1200 fund on
        // 10000.
        assertEquals("12.0", salary().deductionInput.getText().toString());
        // Beijing on 10000: 800 + 200 + 20 insurance, 1200 fund; 2780 taxed 3% = 83.4.
        type(salary().childInput, "10000");
        PersonTaxResultBinding result = calculate();
        assertEquals("1020.0", result.insuranceText.getText().toString());
        assertEquals("1200.0", result.deductionText.getText().toString());
        assertEquals("83.4", result.taxAmountText.getText().toString());
        // 10000 - 1020 - 1200 - 83.4 = 7696.6 left.
        assertEquals("7696.6", result.payableText.getText().toString());
    }

    @Test
    public void customRatesAreSavedAndUsedByTheSalaryTab() {
        ((View) salary().taxLabel.getParent()).performClick();
        TaxCitySelectActivity cities = follow(tax, TaxCitySelectActivity.class, 11);
        layout(cities.getWindow().getDecorView());
        idle();
        RecyclerView list = cities.findViewById(R.id.cities_list);
        // The custom entry opens the rate screen from the picker, again with code 11, instead of
        // returning at once.
        list.getChildAt(0).findViewById(R.id.city_name_custom).performClick();
        ShowPersonTaxCustomRateActivity custom = follow(cities, ShowPersonTaxCustomRateActivity.class, 11);
        app.databinding2.PersonTaxRateBinding rates = DataBindingUtil.getBinding(((ViewGroup) custom.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("保存", rates.saveButton.getText().toString());
        // The custom screen opens on defaults: 8.0 personal pension and a 4624.0 lowest base.
        assertEquals("8.0", rates.personPensionField.getText().toString());
        assertEquals("4624.0", rates.minSocialSecurityField.getText().toString());
        type(rates.personProvidentFundField, "10");
        type(rates.companyProvidentFundField, "10");
        rates.saveButton.performClick();
        // Saving finishes with result code 13, with the rates attached as a TaxDetailBean extra.
        assertEquals(13, shadowOf(custom).getResultCode());
        TaxDetailBean saved = (TaxDetailBean) shadowOf(custom).getResultIntent()
                .getSerializableExtra(IntentNavigator.getInstance().infoExtraKey);
        assertEquals(10f, saved.getPersonProvidentFund(), 0f);
        // The rates are also stored comma-joined: the untouched fields print as floats while the
        // typed 10 is stored as typed, and the reopened screen reads that value back as 10.
        assertEquals("8.0,2.0,0.4,0.0,0.0,10", PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getString("personRate", null));
        // Results go back innermost first: from the custom screen to the picker, then from the
        // picker to the tax screen.
        answer(cities, custom, 11);
        answer(tax, cities, 11);
        assertEquals("自定义", salary().taxLabel.getText().toString());
        assertEquals("10.0", salary().deductionInput.getText().toString());
        // Reopened, the screen shows what was saved.
        ShowPersonTaxCustomRateActivity again = start(ShowPersonTaxCustomRateActivity.class, null);
        rates = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("10", rates.personProvidentFundField.getText().toString());
    }

    @Test
    public void customRatesSavedWithAnEmptyMaximumOpenAgain() {
        ShowPersonTaxCustomRateActivity custom = start(ShowPersonTaxCustomRateActivity.class, null);
        app.databinding2.PersonTaxRateBinding rates = DataBindingUtil.getBinding(((ViewGroup) custom.findViewById(android.R.id.content)).getChildAt(0));
        // An emptied maximum base is saved as nothing after the comma.
        type(rates.maxSocialSecurityField, "");
        rates.saveButton.performClick();
        assertEquals("4624.0,", PreferenceStore.getInstance().getPrefs("APP_PREFERENCES").getString("socialSecurity", null));
        ShowPersonTaxCustomRateActivity again = start(ShowPersonTaxCustomRateActivity.class, null);
        rates = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("4624.0", rates.minSocialSecurityField.getText().toString());
        // Reopening must split that string back into the minimum and an empty maximum.
        assertEquals("", rates.maxSocialSecurityField.getText().toString());
    }

    @Test
    public void specialDeductionsAreSummedIntoTheSalaryTab() {
        ((View) salary().summaryLabel.getParent()).performClick();
        // The deductions row opens the special-items list with request code 9.
        ShowSpecialItemsActivity items = follow(tax, ShowSpecialItemsActivity.class, 9);
        CheckBox children = items.findViewById(R.id.children_education);
        CheckBox rent = items.findViewById(R.id.housing_rent);
        // Children's education is a fixed 1000; rent is typed once its box is checked.
        assertEquals("1000", ((TextView) items.findViewById(R.id.children_education_show_amount)).getText().toString());
        children.performClick();
        rent.performClick();
        idle();
        // Checking rent swaps its read-only amount for an input.
        assertEquals(View.VISIBLE, items.findViewById(R.id.housing_rent_edit).getVisibility());
        assertEquals(View.GONE, items.findViewById(R.id.housing_rent_show).getVisibility());
        type(items.findViewById(R.id.housing_rent_amount), "1200");
        // Pressing back finishes the list, with the checked sum as its result.
        items.onBackPressed();
        answer(tax, items, 9);
        // 1000 + 1200 = 2200 reaches the salary tab.
        assertEquals("2200", salary().summaryLabel.getText().toString());
        // 3460 - 2200 = 1260 taxed 3% = 37.8.
        type(salary().childInput, "10000");
        assertEquals("37.8", calculate().taxAmountText.getText().toString());
    }

    private TextView[] bonusOrServiceResult(View submit, String amount, int type) {
        // Submit on either tab starts the second result screen with the amount as typed and a type
        // code, which the tests pass as 1 for the bonus and 2 for service pay.
        submit.performClick();
        Intent started = shadowOf(tax).getNextStartedActivity();
        assertEquals(ShowPersonalIncomeTaxResultTwoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(amount, started.getStringExtra(IntentNavigator.getInstance().amountExtraKey));
        assertEquals(type, started.getIntExtra(IntentNavigator.getInstance().typeExtraKey, 0));
        Activity result = start(ShowPersonalIncomeTaxResultTwoActivity.class, started);
        // The three fields are the pre-tax amount, the tax and what is left, in that order.
        return new TextView[]{result.findViewById(R.id.pre_tax_wages), result.findViewById(R.id.individual_income_tax),
                result.findViewById(R.id.gain_wages)};
    }

    @Test
    public void annualBonusOf36000() {
        View page = tab(AnnualBonusFragment.class).getView();
        type(page.findViewById(R.id.annual_bonus), "36000");
        page.findViewById(R.id.submit).performClick();
        // The bonus tab also needs the monthly salary before it submits.
        assertEquals("请输入税前月薪", ShadowToast.getTextOfLatestToast());
        type(page.findViewById(R.id.pre_wages), "8000");
        // 36000 / 12 = 3000: the 3% band, 1080.
        TextView[] result = bonusOrServiceResult(page.findViewById(R.id.submit), "36000", 1);
        assertEquals("36000", result[0].getText().toString());
        assertEquals("1080.0", result[1].getText().toString());
        // 36000 - 1080 = 34920 left.
        assertEquals("34920.0", result[2].getText().toString());
    }

    @Test
    public void servicePayOf800And4000() {
        // The service tab is page 2; turning to it and laying out again lets the pager create its
        // fragment.
        tax.taxItems.setCurrentItem(2);
        layout(tax.getWindow().getDecorView());
        idle();
        View page = tab(ServiceRemunerationFragment.class).getView();
        type(page.findViewById(R.id.service_remuneration), "800");
        TextView[] result = bonusOrServiceResult(page.findViewById(R.id.submit), "800", 2);
        // 800 falls within the 800 deduction, so no tax is due.
        assertEquals("0.0", result[1].getText().toString());
        assertEquals("800.0", result[2].getText().toString());
        // (4000 - 800) x 20% = 640.
        type(page.findViewById(R.id.service_remuneration), "4000");
        result = bonusOrServiceResult(page.findViewById(R.id.submit), "4000", 2);
        assertEquals("640.0", result[1].getText().toString());
        // 4000 - 640 = 3360 left.
        assertEquals("3360.0", result[2].getText().toString());
    }
}
