/*
 * Binds the provident-fund loan form to two models and the theme. The three inputs and the two
 * repayment buttons write every change into the HouseProvidentFundLoanModel. executeBindings
 * writes the model's values back, and the text and compound-button adapters skip values that
 * already match, so edits do not loop. Calculate goes to the separate
 * HouseProvidentFundLoanViewModel, which is read only at click time and never shown in a view. One
 * dirty flag, set by the setters, model or colour changes and invalidateAll and cleared at the
 * start of executeBindings, makes every rebind redraw the whole form.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.garredor.mylife.models.houseloan.HouseProvidentFundLoanModel;
import com.garredor.mylife.viewmodels.housebuying.HouseProvidentFundLoanViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The provident-fund loan tab (fragment_provident_fund_load): amount, yearly rate and years typed
 * into the model (two way), the repayment type's two buttons (yesOption equal installments,
 * noOption equal principal; two way), and Calculate (titleView), which goes to the form's view
 * model. The theme (viewModel) colours the page and its texts.
 */
public class HouseFundLoanBindingImpl extends HouseFundLoanBinding {

    /**
     * Starts true so the first pass binds everything.
     */
    private boolean dirty = true;

    public HouseFundLoanBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 3, root.findViewById(R.id.btn_calculate),
                root.findViewById(R.id.equivalent_principal_and_interest_btn), root.findViewById(R.id.equivalent_principal_btn),
                root.findViewById(R.id.et_loan_amount), root.findViewById(R.id.loan_amount_row),
                root.findViewById(R.id.et_loan_terms), root.findViewById(R.id.loan_terms_row),
                root.findViewById(R.id.repayment_row), root.findViewById(R.id.repayment_group),
                root.findViewById(R.id.et_loan_rate), root.findViewById(R.id.loan_rate_row));
        // Each edit copies the full text into the model; with no model set, the edit is kept only
        // in the view.
        TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, () -> { if (loanModel != null) loanModel.setLoanAmount(amountInput.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(rateInput, null, null, null, () -> { if (loanModel != null) loanModel.setLoanRate(rateInput.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(periodInput, null, null, null, () -> { if (loanModel != null) loanModel.setLoanTerms(periodInput.getText().toString()); });
        // Each button writes only its own flag, whenever its checked state changes, including
        // changes made by executeBindings.
        yesOption.setOnCheckedChangeListener((button, checked) -> { if (loanModel != null) loanModel.setEquivalentPrincipalAndInterest(checked); });
        noOption.setOnCheckedChangeListener((button, checked) -> { if (loanModel != null) loanModel.setEquivalentPrincipal(checked); });
        // loanForm is read on each click, so it may be set after the views are wired.
        titleView.setOnClickListener(v -> { if (loanForm != null) loanForm.onCalculate(v); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoanModel(@Nullable HouseProvidentFundLoanModel loanModel) {
        this.loanModel = loanModel;
        notifyPropertyChanged(BR.loanModel);
        invalidateAll();
    }

    @Override
    public void setLoanForm(@Nullable HouseProvidentFundLoanViewModel loanForm) {
        this.loanForm = loanForm;
        // No invalidateAll here, because loanForm feeds no view and is only used by the Calculate
        // listener.
        notifyPropertyChanged(BR.loanForm);
    }

    @Override
    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.loanModel) {
            setLoanModel((HouseProvidentFundLoanModel) value);
        } else if (variableId == BR.loanForm) {
            setLoanForm((HouseProvidentFundLoanViewModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((AppSettings) value);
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
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change in the model or either colour marks the whole form dirty; returning true
        // makes the library schedule the rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before anything is read, so a change reported during the pass sets it again.
            dirty = false;
        }
        HouseProvidentFundLoanModel model = loanModel;
        AppSettings settings = viewModel;
        updateRegistration(0, model);
        // Slot numbers only need to be distinct and below the 3 given to the constructor; here
        // slot 1 is text and slot 2 is background.
        updateLiveDataRegistration(1, settings == null ? null : settings.getPrimaryTextColor());
        updateLiveDataRegistration(2, settings == null ? null : settings.getBackgroundColor());
        if (model != null) {
            TextViewBindingAdapter.setText(amountInput, model.getLoanAmount());
            TextViewBindingAdapter.setText(rateInput, model.getLoanRate());
            TextViewBindingAdapter.setText(periodInput, model.getLoanTerms());
            // setChecked does nothing when the button already has that state, so no listener call
            // results from an unchanged flag.
            CompoundButtonBindingAdapter.setChecked(yesOption, model.isEquivalentPrincipalAndInterest());
            CompoundButtonBindingAdapter.setChecked(noOption, model.isEquivalentPrincipal());
        }
        if (settings != null) {
            // Either colour may not have a value yet; each is applied only when present.
            Integer text = settings.getPrimaryTextColor().getValue();
            Integer background = settings.getBackgroundColor().getValue();
            if (text != null) {
                MylifeBinding.tintTexts(getRoot(), text, titleView);
            }
            if (background != null) {
                getRoot().setBackgroundColor(background);
            }
        }
    }
}
