/*
 * Implements the compound-interest binding directly on the androidx data-binding hooks. Four
 * inputs push every edit into the CompoundInterestFinancingModel through text watchers.
 * executeBindings writes the model's values and results back, and TextViewBindingAdapter.setText
 * skips text that already matches, so the two directions do not loop. One dirty flag covers
 * everything: the setters, invalidateAll and any change reported by the model or the two colour
 * LiveData all set it and ask for a rebind, and executeBindings clears it and redraws every view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.garredor.mylife.models.manageMoneyMatters.CompoundInterestFinancingModel;

import binding.BR;
import settings.AppSettings;

/**
 * The compound-interest tab (fragment_compound_interest_financing): the amount (principalInput),
 * the yearly rate (rateInput), the term (yearsInput) and its unit (yearsText, tapped to pick), how
 * many terms the deposit runs with its interest (contributionInput), all two way with the
 * CompoundInterestFinancingModel; the interest and the compounded total (resultText).
 */
public class CompoundInterestBindingImpl extends CompoundInterestBinding {

    /**
     * The interest line is not among the base class's views, so it is looked up here.
     */
    private final TextView interest;
    private boolean dirty = true;

    public CompoundInterestBindingImpl(@Nullable DataBindingComponent component, View root) {
        // The views go to the base constructor in the order it expects; 3 is the number of
        // observed slots used in executeBindings.
        super(component, root, 3, root.findViewById(R.id.et_compound_amount), root.findViewById(R.id.et_compound_rate),
                root.findViewById(R.id.tv_compound_total), root.findViewById(R.id.compound_principal_row),
                root.findViewById(R.id.compound_rate_row), root.findViewById(R.id.compound_term_row),
                root.findViewById(R.id.tv_compound_time_type), root.findViewById(R.id.et_compound_time),
                root.findViewById(R.id.compound_unit_box), root.findViewById(R.id.compound_repeat_row),
                root.findViewById(R.id.et_repeat_times), root.findViewById(R.id.iv_compound_share));
        interest = root.findViewById(R.id.tv_compound_interest);
        // Each watcher fires after every edit and copies the whole text into the model; with no
        // model set, the edit stays only in the view.
        TextViewBindingAdapter.setTextWatcher(principalInput, null, null, null, () -> { if (calculatorModel != null) calculatorModel.setCompoundDepositAmount(principalInput.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(rateInput, null, null, null, () -> { if (calculatorModel != null) calculatorModel.setDepositRate(rateInput.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(yearsInput, null, null, null, () -> { if (calculatorModel != null) calculatorModel.setCompoundDepositTime(yearsInput.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(contributionInput, null, null, null, () -> { if (calculatorModel != null) calculatorModel.setRepeatTimes(contributionInput.getText().toString()); });
        // Tapping the unit text opens the model's picker; the chosen unit comes back through the
        // model's time-type text.
        yearsText.setOnClickListener(v -> { if (calculatorModel != null) calculatorModel.showSelectDateTypeDialog(v); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCalculatorModel(@Nullable CompoundInterestFinancingModel calculatorModel) {
        this.calculatorModel = calculatorModel;
        notifyPropertyChanged(BR.calculatorModel);
        // A new model marks the whole layout dirty at once, not just the views that read it.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.calculatorModel) {
            setCalculatorModel((CompoundInterestFinancingModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's monitor so hasPendingBindings and onFieldChange
        // see the same value.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before anything is read, so a change reported while binding sets it again
            // and is not lost.
            dirty = false;
        }
        CompoundInterestFinancingModel model = calculatorModel;
        AppSettings settings = viewModel;
        updateRegistration(0, model);
        // Slots 1 and 2 follow the two colour LiveData; with no settings both registrations are
        // dropped.
        updateLiveDataRegistration(1, settings == null ? null : settings.getBackgroundColor());
        updateLiveDataRegistration(2, settings == null ? null : settings.getPrimaryTextColor());
        if (settings != null) {
            // A colour LiveData may not hold a value yet, so each value is checked before use.
            Integer background = settings.getBackgroundColor().getValue();
            Integer text = settings.getPrimaryTextColor().getValue();
            if (background != null) {
                getRoot().setBackgroundColor(background);
            }
            if (text != null) {
                MylifeBinding.tintTexts(getRoot(), text);
            }
        }
        if (model != null) {
            // setText leaves a field alone when its text already matches, which keeps the cursor
            // in place and stops the watcher from writing straight back into the model.
            TextViewBindingAdapter.setText(principalInput, model.getCompoundDepositAmount());
            TextViewBindingAdapter.setText(rateInput, model.getDepositRate());
            TextViewBindingAdapter.setText(yearsInput, model.getCompoundDepositTime());
            TextViewBindingAdapter.setText(yearsText, model.getCompoundDepositTimeType());
            TextViewBindingAdapter.setText(contributionInput, model.getRepeatTimes());
            TextViewBindingAdapter.setText(interest, model.getCompoundBankFinancingInterest());
            TextViewBindingAdapter.setText(resultText, model.getCompoundBankFinancingInterestAndPrincipal());
        }
    }
}
