/*
 * Connects the commercial-loan layout to a HouseCommercialLoanModel, a
 * HouseCommercialLoanViewModel and AppSettings theme colours. Listeners added once in the
 * constructor copy each edit and radio tap back into the model. bind() then copies the model's
 * values and the theme's colours out to the views whenever the binding is marked dirty. The model
 * and the two colour LiveData each hold one of three local observer slots, so a change in any of
 * them schedules a fresh bind(). Changing the model from code therefore also updates the views.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseCommercialLoanModel;
import com.garredor.mylife.viewmodels.housebuying.HouseCommercialLoanViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The commercial-loan tab (fragment_house_commercial_loan): amount, yearly rate and years typed
 * into the model (two way), the repayment type's two buttons (two way), and Calculate, which goes
 * to the view model.
 */
public class FragmentHouseCommercialLoanBinding extends MylifeBinding {

    public final EditText loanAmount;
    public final EditText loanRate;
    public final EditText loanTerms;
    public final RadioButton equivalentPrincipalAndInterestBtn;
    public final RadioButton equivalentPrincipalBtn;
    public final Button calculate;
    @Nullable
    public HouseCommercialLoanModel model;
    @Nullable
    public HouseCommercialLoanViewModel viewModel;
    @Nullable
    public AppSettings themeColors;

    public FragmentHouseCommercialLoanBinding(@Nullable DataBindingComponent component, View root) {
        // Three local field slots: 0 for the model, 1 for the text colour and 2 for the background
        // colour, matching the ids used in bind().
        super(component, root, 3);
        loanAmount = root.findViewById(R.id.et_loan_amount);
        loanRate = root.findViewById(R.id.et_loan_rate);
        loanTerms = root.findViewById(R.id.et_loan_terms);
        equivalentPrincipalAndInterestBtn = root.findViewById(R.id.equivalent_principal_and_interest_btn);
        equivalentPrincipalBtn = root.findViewById(R.id.equivalent_principal_btn);
        calculate = root.findViewById(R.id.btn_calculate);
        // Each watcher writes the field's raw text into the current model, so an empty field sends
        // an empty string; while no model is set, typing is dropped. bind() writes the value back
        // through TextViewBindingAdapter.setText, which leaves the view alone when the text is
        // unchanged, so the round trip stops after one pass instead of looping or moving the
        // cursor.
        TextViewBindingAdapter.setTextWatcher(loanAmount, null, null, null, () -> { if (model != null) model.setLoanAmount(loanAmount.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(loanRate, null, null, null, () -> { if (model != null) model.setLoanRate(loanRate.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(loanTerms, null, null, null, () -> { if (model != null) model.setLoanTerms(loanTerms.getText().toString()); });
        // Each button writes only its own flag; nothing in this class keeps the two flags
        // opposite.
        equivalentPrincipalAndInterestBtn.setOnCheckedChangeListener((button, checked) -> { if (model != null) model.setEquivalentPrincipalAndInterest(checked); });
        equivalentPrincipalBtn.setOnCheckedChangeListener((button, checked) -> { if (model != null) model.setEquivalentPrincipal(checked); });
        calculate.setOnClickListener(v -> { if (viewModel != null) viewModel.onCalculate(v); });
        // The first bind is only requested here, after every view and listener has been assigned;
        // the actual bind() runs later through the data binding scheduler.
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable HouseCommercialLoanModel model) {
        this.model = model;
        changed(BR.model);
    }

    public void setViewModel(@Nullable HouseCommercialLoanViewModel viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    public void setThemeColors(@Nullable AppSettings themeColors) {
        this.themeColors = themeColors;
        changed(BR.themeColors);
    }

    /**
     * Routes a variable id to its setter and returns false for any id this layout does not
     * declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.model) {
            setModel((HouseCommercialLoanModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((HouseCommercialLoanViewModel) value);
        } else if (variableId == BR.themeColors) {
            setThemeColors((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // Re-registers the current model in slot 0 on each pass, so replacing the model moves the
        // observation to the new object and stops following the old one.
        updateRegistration(0, model);
        // A missing AppSettings passes null, which clears the slot and yields null, so the theme
        // steps below are skipped rather than painting some default.
        Integer text = observe(1, themeColors == null ? null : themeColors.getPrimaryTextColor());
        Integer background = observe(2, themeColors == null ? null : themeColors.getBackgroundColor());
        if (model != null) {
            TextViewBindingAdapter.setText(loanAmount, model.getLoanAmount());
            TextViewBindingAdapter.setText(loanRate, model.getLoanRate());
            TextViewBindingAdapter.setText(loanTerms, model.getLoanTerms());
            CompoundButtonBindingAdapter.setChecked(equivalentPrincipalAndInterestBtn, model.isEquivalentPrincipalAndInterest());
            CompoundButtonBindingAdapter.setChecked(equivalentPrincipalBtn, model.isEquivalentPrincipal());
        }
        // Tints every text under the root except the Calculate button, which this pass leaves
        // untouched.
        if (text != null) {
            tintTexts(getRoot(), text, calculate);
        }
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
    }
}
