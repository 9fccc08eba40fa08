/*
 * Keeps the bank-deposit form and a BankFinancingModel in two-way sync. Watchers and listeners
 * installed once in the constructor push each edit, check and tap into the model, and
 * executeBindings pulls the model's values and computed results back into the views. The model is
 * registered as an observable under local id 0, so its change notifications rerun the bind; the
 * settings' background and primary text colours are registered under ids 1 and 2. Setters and
 * field changes only set the lock-guarded dirty flag and ask for a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.garredor.mylife.models.manageMoneyMatters.BankFinancingModel;

import binding.BR;
import settings.AppSettings;

/**
 * The bank-deposit tab (fragment_bank_financing): the amount (loanAmountInput), demand or time
 * deposit (floatingRateButton, fixedRateButton in rateGroup), the term (periodInput) and its unit
 * (termText, tapped to pick), the yearly rate (rateInput), all two way with the BankFinancingModel;
 * the interest and the principal plus interest that the model works out.
 */
public class BankFinancingBindingImpl extends BankFinancingBinding {

    /**
     * The two result views are found by id here instead of being held by the base class; the bind
     * only writes to them.
     */
    private final TextView interest;
    private final TextView interestAndPrincipal;
    private boolean dirty = true;

    public BankFinancingBindingImpl(@Nullable DataBindingComponent component, View root) {
        // Three local fields: the model and the two colours. The views are passed in the base
        // constructor's order, so each id has to stay in its place.
        super(component, root, 3, root.findViewById(R.id.et_deposit_amount), root.findViewById(R.id.et_deposit_rate),
                root.findViewById(R.id.rb_time_deposits), root.findViewById(R.id.rb_demand_deposits),
                root.findViewById(R.id.tv_deposit_time_type), root.findViewById(R.id.term_row),
                root.findViewById(R.id.rate_row), root.findViewById(R.id.result_rows),
                root.findViewById(R.id.rg_deposit_kind), root.findViewById(R.id.tv_deposit_time_label),
                root.findViewById(R.id.et_deposit_time), root.findViewById(R.id.principal_row),
                root.findViewById(R.id.interest_row), root.findViewById(R.id.iv_rate_help));
        interest = root.findViewById(R.id.tv_bank_interest);
        interestAndPrincipal = root.findViewById(R.id.tv_bank_interest_and_principal);
        // Each watcher reads the model field at the moment of the edit, so edits made while no
        // model is set are dropped; installed once, they keep working after the model is replaced.
        TextViewBindingAdapter.setTextWatcher(loanAmountInput, null, null, null, () -> { if (bankFinancing != null) bankFinancing.setDepositAmount(loanAmountInput.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(rateInput, null, null, null, () -> { if (bankFinancing != null) bankFinancing.setDepositRate(rateInput.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(periodInput, null, null, null, () -> { if (bankFinancing != null) bankFinancing.setDepositTime(periodInput.getText().toString()); });
        // Each radio button reports its own checked state; when checking one button unchecks the
        // other, both listeners fire, one with true and one with false.
        floatingRateButton.setOnCheckedChangeListener((button, checked) -> { if (bankFinancing != null) bankFinancing.setDemandDeposits(checked); });
        fixedRateButton.setOnCheckedChangeListener((button, checked) -> { if (bankFinancing != null) bankFinancing.setTimeDeposits(checked); });
        termText.setOnClickListener(v -> { if (bankFinancing != null) bankFinancing.showSelectDateTypeDialog(v); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBankFinancing(@Nullable BankFinancingModel bankFinancing) {
        this.bankFinancing = bankFinancing;
        // notifyPropertyChanged announces the new variable to property listeners; invalidateAll
        // schedules the rebind that registers it.
        notifyPropertyChanged(BR.bankFinancing);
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
        if (variableId == BR.bankFinancing) {
            setBankFinancing((BankFinancingModel) value);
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
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        BankFinancingModel model = bankFinancing;
        AppSettings settings = viewModel;
        // Registering under id 0 replaces the previous model's registration, so only the current
        // model's notifications mark the binding dirty.
        updateRegistration(0, model);
        updateLiveDataRegistration(1, settings == null ? null : settings.getBackgroundColor());
        updateLiveDataRegistration(2, settings == null ? null : settings.getPrimaryTextColor());
        // When there are settings, their colour LiveData are used without a null check, so both
        // getters must return non-null LiveData here.
        if (settings != null) {
            Integer background = settings.getBackgroundColor().getValue();
            Integer text = settings.getPrimaryTextColor().getValue();
            if (background != null) {
                getRoot().setBackgroundColor(background);
            }
            if (text != null) {
                MylifeBinding.tintTexts(getRoot(), text, rateGroup);
            }
        }
        // With no model, the fields keep whatever they last showed.
        if (model != null) {
            // setText leaves a view alone when its contents already match, so the watchers do not
            // echo the same value back into the model in a loop.
            TextViewBindingAdapter.setText(loanAmountInput, model.getDepositAmount());
            TextViewBindingAdapter.setText(rateInput, model.getDepositRate());
            TextViewBindingAdapter.setText(periodInput, model.getDepositTime());
            TextViewBindingAdapter.setText(termText, model.getDepositTimeType());
            TextViewBindingAdapter.setText(interest, model.getBankFinancingInterest());
            TextViewBindingAdapter.setText(interestAndPrincipal, model.getBankFinancingInterestAndPrincipal());
            // setChecked is likewise skipped when the state already matches, so the check
            // listeners fire only on a real change.
            CompoundButtonBindingAdapter.setChecked(floatingRateButton, model.isDemandDeposits());
            CompoundButtonBindingAdapter.setChecked(fixedRateButton, model.isTimeDeposits());
            // Set after tintTexts, so these colours from the model are the ones the two buttons
            // end up with.
            floatingRateButton.setTextColor(model.getDemandDepositsTexColor());
            fixedRateButton.setTextColor(model.getTimeDepositsTextColor());
        }
    }
}
