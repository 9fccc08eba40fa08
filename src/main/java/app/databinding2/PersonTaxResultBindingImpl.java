/*
 * Fills the salary result page from the tax result model and paints it with the theme colours from
 * the settings. Every setter, and every change seen in an observed slot, sets one dirty flag and
 * requests a rebind. executeBindings clears the flag, writes the model's figures into their text
 * views, registers the three colour LiveData again and applies the colours that are present. The
 * model is watched in slot 0 from its setter, and the colours in slots 1 to 3 on each pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonTaxResultModel;
import com.garredor.mylife.viewmodels.persontax.PersonTaxResultOneViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The salary result (activity_personal_income_result): the pre-tax and take-home pay, the tax, the
 * personal insurance and fund, both sides' totals and the table of the six items, from
 * personTaxResult; the colours from viewModel. Any change rebinds all of it.
 */
public class PersonTaxResultBindingImpl extends PersonTaxResultBinding {

    /**
     * Starts true so the first pass binds; it is read and written only under the instance lock.
     */
    private boolean dirty = true;

    public PersonTaxResultBindingImpl(@Nullable DataBindingComponent component, View root) {
        // The 4 is the slot count: 0 for the result model and 1 to 3 for the background, bar and
        // text colours.
        super(component, root, 4,
                root.findViewById(R.id.tax_amount_text), root.findViewById(R.id.tax_rate_text),
                root.findViewById(R.id.progress_frame), root.findViewById(R.id.income_text),
                root.findViewById(R.id.deduction_text), root.findViewById(R.id.balance_text),
                root.findViewById(R.id.refund_text), root.findViewById(R.id.payable_text),
                root.findViewById(R.id.bonus_text), root.findViewById(R.id.dividend_text),
                root.findViewById(R.id.interest_text), root.findViewById(R.id.rent_text),
                root.findViewById(R.id.pension_text), root.findViewById(R.id.insurance_text),
                root.findViewById(R.id.housing_text), root.findViewById(R.id.charity_text),
                root.findViewById(R.id.summary_layout), root.findViewById(R.id.total_text),
                root.findViewById(R.id.remark_text), root.findViewById(R.id.note_text),
                root.findViewById(R.id.hint_text), root.findViewById(R.id.footer_layout),
                root.findViewById(R.id.rate_value_text), root.findViewById(R.id.rate_label_text),
                root.findViewById(R.id.result_text));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public void setPersonRate(@Nullable PersonTaxResultOneViewModel personRate) {
        this.personRate = personRate;
        changed(BR.personRate);
    }

    @Override
    public void setPersonTaxResult(@Nullable PersonTaxResultModel personTaxResult) {
        // Registered before the field is set, so the old model stops being watched and the new
        // one's property changes mark the binding dirty.
        updateRegistration(0, personTaxResult);
        this.personTaxResult = personTaxResult;
        changed(BR.personTaxResult);
    }

    private void changed(int variableId) {
        notifyPropertyChanged(variableId);
        // notifyPropertyChanged tells this binding's listeners which variable changed;
        // invalidateAll then schedules the pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.viewModel) {
            setViewModel((AppSettings) value);
        } else if (variableId == BR.personRate) {
            setPersonRate((PersonTaxResultOneViewModel) value);
        } else if (variableId == BR.personTaxResult) {
            setPersonTaxResult((PersonTaxResultModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding here, so this binding's own flag is the whole answer.
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true makes the library request a rebind, whichever slot fired.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change during the pass flags another pass.
            dirty = false;
        }
        PersonTaxResultModel m = personTaxResult;
        // With no model the figures keep their previous text, and only the colours below are
        // applied.
        if (m != null) {
            incomeText.setText(m.getPreTaxWages());
            payableText.setText(m.getPaidWages());
            taxAmountText.setText(m.getIndividualIncomeTax());
            insuranceText.setText(m.getPersonalSocialSecurity());
            deductionText.setText(m.getPersonalAccumulationFund());
            totalText.setText(m.getIndividualPaymentAmount());
            balanceText.setText(m.getUnitPaymentAmount());
            pensionText.setText(m.getPersonPension());
            rateValueText.setText(m.getCompanyPension());
            dividendText.setText(m.getPersonMedical());
            rentText.setText(m.getCompanyMedical());
            refundText.setText(m.getPersonUnemployment());
            charityText.setText(m.getCompanyUnemployment());
            remarkText.setText(m.getPersonInjuryOnTheJob());
            noteText.setText(m.getCompanyInjuryOnTheJob());
            hintText.setText(m.getPersonBirth());
            resultText.setText(m.getCompanyBirth());
            bonusText.setText(m.getPersonProvidentFund());
            interestText.setText(m.getCompanyProvidentFund());
        }
        // Called on every pass, so replaced settings move the observations to their LiveData, and
        // null settings drop them.
        Integer background = observe(1, viewModel == null ? null : viewModel.getBackgroundColor());
        Integer bar = observe(2, viewModel == null ? null : viewModel.getThemeColor());
        Integer text = observe(3, viewModel == null ? null : viewModel.getPrimaryTextColor());
        if (background != null) getRoot().setBackgroundColor(background);
        // The theme colour fills the footer layout.
        if (bar != null) footerLayout.setBackgroundColor(bar);
        if (text != null) {
            // Covers the figure views plus the tax-rate and rate-label texts, which get no figure
            // from the model.
            for (TextView view : new TextView[]{incomeText, payableText, taxAmountText, insuranceText,
                    deductionText, totalText, balanceText, taxRateText, rateLabelText, pensionText,
                    rateValueText, dividendText, rentText, refundText, charityText, remarkText, noteText,
                    hintText, resultText, bonusText, interestText}) {
                view.setTextColor(text);
            }
        }
    }

    /**
     * Registers data in the given slot, replacing what was there, and returns its current value.
     * It returns null when data is null or has no value yet, and callers treat that as nothing to
     * paint.
     */
    private <T> T observe(int localFieldId, @Nullable LiveData<T> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data == null ? null : data.getValue();
    }
}
