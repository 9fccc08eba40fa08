/*
 * Every handler reads or writes the one PersonTaxModel given at construction and uses the activity
 * for dialogs, toasts and starting screens. Calculate runs its steps in order: it checks the
 * required fields, parses the rates, then packs the form and the parsed rates into the intent.
 * Parsing happens before any navigation, so a bad rate stops the result screen from opening.
 */
package rate;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonTaxModel;
import com.garredor.mylife.models.personrate.PersonTaxToResultBean;
import com.garredor.mylife.models.personrate.TaxDetailBean;
import com.garredor.mylife.views.personalIncomeTax.ShowPersionalIncomeTaxResultActivity;
import com.garredor.mylife.views.personalIncomeTax.ShowSpecialItemsActivity;
import com.garredor.mylife.views.personalIncomeTax.TaxCitySelectActivity;

import navigation.IntentNavigator;

/**
 * The salary tab's clicks (PersonTaxBinding's rateModel): the rate table shown or hidden, the city
 * picker (request 11), the starting point, the special deductions (request 9) and Calculate, which
 * opens the result with the form (amountExtraKey) and its rates and limits (typeExtraKey).
 * PersonalIncomeTaxActivity hands the results of 9 and 11 to the tab.
 */
public class RateModel {

    /**
     * onActivityResult in the activity must compare against these same codes to tell the special
     * deductions answer from the city answer.
     */
    public static final int SPECIAL_ITEMS_REQUEST = 9;
    public static final int CITY_REQUEST = 11;

    public final Activity activity;
    public final PersonTaxModel model;

    public RateModel(Activity activity, PersonTaxModel model) {
        this.activity = activity;
        this.model = model;
    }

    public void onPaymentItemsClick(View view) {
        // Any state other than VISIBLE, whether GONE or INVISIBLE, counts as hidden, so a click
        // shows the table. Its icon is point_down while open and point_right while closed.
        boolean show = model.getPaymentItems() != View.VISIBLE;
        model.setPaymentItems(show ? View.VISIBLE : View.GONE);
        model.setPaymentItemsIcon(ContextCompat.getDrawable(activity, show ? R.mipmap.point_down : R.mipmap.point_right));
    }

    public void onCityClick(View view) {
        activity.startActivityForResult(new Intent(activity, TaxCitySelectActivity.class), CITY_REQUEST);
    }

    /** The starting point, as a whole number of yuan. */
    public void onStartingPointClick(View view) {
        final EditText input = new EditText(activity);
        // Number input allows only digits, with no sign or decimal point, which keeps the starting
        // point a whole number of yuan.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(model.getStartingPointOfIndividualIncomeTax());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tax_starting_point)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String value = input.getText().toString();
                    // An empty entry keeps the old starting point instead of clearing it; Cancel
                    // changes nothing.
                    if (!TextUtils.isEmpty(value)) {
                        model.setStartingPointOfIndividualIncomeTax(value);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void onSpecialDeductionClick(View view) {
        activity.startActivityForResult(new Intent(activity, ShowSpecialItemsActivity.class), SPECIAL_ITEMS_REQUEST);
    }

    public void onCalculateClick(View view) {
        // Total pay is always required, but the two bases only with partial payment. The first
        // missing field shows its toast and stops.
        if (TextUtils.isEmpty(model.getAllPay())) {
            showToast(R.string.input_all_pay);
            return;
        }
        if (model.isPartialPayment()) {
            if (TextUtils.isEmpty(model.getSocialSecurityBase())) {
                showToast(R.string.input_social_security_base);
                return;
            }
            if (TextUtils.isEmpty(model.getBaseOfProvidentFund())) {
                showToast(R.string.input_provident_fund_base);
                return;
            }
        }
        TaxDetailBean detail;
        // An empty or non-numeric rate makes Float.parseFloat throw NumberFormatException, and a
        // null one throws NullPointerException. Catching both lets one toast cover all sixteen
        // fields.
        try {
            detail = rates();
        } catch (NumberFormatException | NullPointerException e) {
            showToast(R.string.input_tax_rates);
            return;
        }
        // The navigator supplies only the extra names here; the intent itself is built and started
        // directly.
        IntentNavigator keys = IntentNavigator.getInstance();
        Intent intent = new Intent(activity, ShowPersionalIncomeTaxResultActivity.class);
        intent.putExtra(keys.amountExtraKey, form());
        intent.putExtra(keys.typeExtraKey, detail);
        activity.startActivity(intent);
    }

    /** The rates (percent) and base limits the form shows. */
    public TaxDetailBean rates() {
        TaxDetailBean detail = new TaxDetailBean();
        // Each value is parsed as typed, so a personal pension rate of "8" is stored as 8.0,
        // meaning 8 percent; surrounding whitespace is ignored by the parse.
        detail.setPersonPension(Float.parseFloat(model.getEndowmentInsurancePersonal()));
        detail.setCompanyPension(Float.parseFloat(model.getEndowmentInsuranceCompany()));
        detail.setPersonMedical(Float.parseFloat(model.getMedicalCarePersonal()));
        detail.setCompanyMedical(Float.parseFloat(model.getMedicalCareCompany()));
        detail.setPersonUnemployment(Float.parseFloat(model.getUnemploymentPersonal()));
        detail.setCompanyUnemployment(Float.parseFloat(model.getUnemploymentCompany()));
        detail.setPersonInjuryOnTheJob(Float.parseFloat(model.getIndustrialInjuryPersonal()));
        detail.setCompanyInjuryOnTheJob(Float.parseFloat(model.getIndustrialInjuryCompany()));
        detail.setPersonBirth(Float.parseFloat(model.getBirthPersonal()));
        detail.setCompanyBirth(Float.parseFloat(model.getBirthCompany()));
        detail.setPersonProvidentFund(Float.parseFloat(model.getAccumulationFundPerson()));
        detail.setCompanyProvidentFund(Float.parseFloat(model.getAccumulationFundCompany()));
        detail.setMinSocialSecurityBase(Float.parseFloat(model.getMinSocialSecurityBase()));
        detail.setMaxSocialSecurityBase(Float.parseFloat(model.getMaxSocialSecurityBase()));
        detail.setMinBaseOfProvidentFund(Float.parseFloat(model.getMinBaseOfProvidentFund()));
        detail.setMaxBaseOfProvidentFund(Float.parseFloat(model.getMaxBaseOfProvidentFund()));
        return detail;
    }

    /** The form as the result screen reads it. */
    public PersonTaxToResultBean form() {
        PersonTaxToResultBean bean = new PersonTaxToResultBean();
        // The form's values stay the strings the user typed. Apart from calculate's emptiness
        // checks, nothing validates them, and both payment flags are copied as they are.
        bean.setAllPay(model.getAllPay());
        bean.setFullPayment(model.isFullPayment());
        bean.setPartialPayment(model.isPartialPayment());
        bean.setPayTheCity(model.getPayTheCity());
        bean.setSocialSecurityBase(model.getSocialSecurityBase());
        bean.setBaseOfProvidentFund(model.getBaseOfProvidentFund());
        bean.setSpecialAdditionalDeduction(model.getSpecialAdditionalDeduction());
        bean.setStartingPointOfIndividualIncomeTax(model.getStartingPointOfIndividualIncomeTax());
        return bean;
    }

    private void showToast(int msg) {
        // msg is a string resource id, resolved against the activity.
        Toast.makeText(activity, activity.getString(msg), Toast.LENGTH_SHORT).show();
    }
}
