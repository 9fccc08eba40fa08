/*
 * Connects the mixed-loan layout to a MixedLoanModel, a HouseMixedLoanViewModel and AppSettings
 * colours. The layout splits a loan into a provident-fund part and a commercial part over shared
 * years. Listeners set in the constructor copy each edit and radio change into the model, and
 * bind() copies the model's values and the theme colours back into the views. Only the two colour
 * LiveData hold observer slots. Changes made to the model from code appear only after something
 * else triggers a rebind, such as one of the setters or a theme colour change.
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
import com.garredor.mylife.models.houseloan.MixedLoanModel;
import com.garredor.mylife.viewmodels.housebuying.HouseMixedLoanViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The mixed-loan tab (fragment_mixed_loan): the provident-fund part's amount and rate, the
 * commercial part's, the shared years (all typed into the model), the repayment type's two buttons,
 * and Calculate, which goes to the view model. The model sends no notices: the views show its
 * values when it is set.
 */
public class FragmentMixedLoanBinding extends MylifeBinding {

    public final EditText providentFundLoanAmount;
    public final EditText providentFundLoanRate;
    public final EditText commercialLoanAmount;
    public final EditText commercialLoanRate;
    public final EditText loanTerms;
    public final RadioButton mixEquivalentPrincipalAndInterestBtn;
    public final RadioButton mixEquivalentPrincipalBtn;
    public final Button calculate;
    @Nullable
    public MixedLoanModel model;
    @Nullable
    public HouseMixedLoanViewModel viewModel;
    @Nullable
    public AppSettings themeColors;

    public FragmentMixedLoanBinding(@Nullable DataBindingComponent component, View root) {
        // Two local field slots, 0 for the text colour and 1 for the background; unlike the
        // commercial tab, the model takes no slot.
        super(component, root, 2);
        providentFundLoanAmount = root.findViewById(R.id.et_mix_provident_amount);
        providentFundLoanRate = root.findViewById(R.id.et_mix_provident_rate);
        commercialLoanAmount = root.findViewById(R.id.et_mix_commercial_amount);
        commercialLoanRate = root.findViewById(R.id.et_mix_commercial_rate);
        loanTerms = root.findViewById(R.id.et_mix_loan_terms);
        mixEquivalentPrincipalAndInterestBtn = root.findViewById(R.id.mix_equivalent_principal_and_interest_btn);
        mixEquivalentPrincipalBtn = root.findViewById(R.id.mix_equivalent_principal_btn);
        calculate = root.findViewById(R.id.btn_mix_calculate);
        // Each of the five fields feeds its own model setter with the unparsed text, so an empty
        // field sends an empty string. While no model is set, the edit is dropped.
        TextViewBindingAdapter.setTextWatcher(providentFundLoanAmount, null, null, null, () -> { if (model != null) model.setMixProvidentFundLoanAmount(providentFundLoanAmount.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(providentFundLoanRate, null, null, null, () -> { if (model != null) model.setMixProvidentFundLoanRate(providentFundLoanRate.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(commercialLoanAmount, null, null, null, () -> { if (model != null) model.setMixCommercialLoanAmount(commercialLoanAmount.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(commercialLoanRate, null, null, null, () -> { if (model != null) model.setMixCommercialLoanRate(commercialLoanRate.getText().toString()); });
        TextViewBindingAdapter.setTextWatcher(loanTerms, null, null, null, () -> { if (model != null) model.setMixLoanTerms(loanTerms.getText().toString()); });
        // Each button writes only its own flag; nothing in this class keeps the two flags
        // opposite.
        mixEquivalentPrincipalAndInterestBtn.setOnCheckedChangeListener((button, checked) -> { if (model != null) model.setMixEquivalentPrincipalAndInterest(checked); });
        mixEquivalentPrincipalBtn.setOnCheckedChangeListener((button, checked) -> { if (model != null) model.setMixEquivalentPrincipal(checked); });
        // Calculate passes the tapped view to the view model; before a view model is set, the tap
        // does nothing.
        calculate.setOnClickListener(v -> { if (viewModel != null) viewModel.onCalculate(v); });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Swapping the model rebinds every field from the new model. Edits made earlier remain only in
     * the old object.
     */
    public void setModel(@Nullable MixedLoanModel model) {
        this.model = model;
        changed(BR.model);
    }

    public void setViewModel(@Nullable HouseMixedLoanViewModel viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    public void setThemeColors(@Nullable AppSettings themeColors) {
        this.themeColors = themeColors;
        changed(BR.themeColors);
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not declare; a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.model) {
            setModel((MixedLoanModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((HouseMixedLoanViewModel) value);
        } else if (variableId == BR.themeColors) {
            setThemeColors((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // These slot numbers must stay below the count of two given to the superclass; a third
        // observe call would need that count raised.
        Integer text = observe(0, themeColors == null ? null : themeColors.getPrimaryTextColor());
        Integer background = observe(1, themeColors == null ? null : themeColors.getBackgroundColor());
        // With no model, the edit fields and buttons keep whatever state they already hold.
        if (model != null) {
            TextViewBindingAdapter.setText(providentFundLoanAmount, model.getMixProvidentFundLoanAmount());
            TextViewBindingAdapter.setText(providentFundLoanRate, model.getMixProvidentFundLoanRate());
            TextViewBindingAdapter.setText(commercialLoanAmount, model.getMixCommercialLoanAmount());
            TextViewBindingAdapter.setText(commercialLoanRate, model.getMixCommercialLoanRate());
            // TextViewBindingAdapter.setText skips unchanged text, so a rebind caused by a theme
            // change does not reset a cursor the user is editing.
            TextViewBindingAdapter.setText(loanTerms, model.getMixLoanTerms());
            CompoundButtonBindingAdapter.setChecked(mixEquivalentPrincipalAndInterestBtn, model.isMixEquivalentPrincipalAndInterest());
            CompoundButtonBindingAdapter.setChecked(mixEquivalentPrincipalBtn, model.isMixEquivalentPrincipal());
        }
        // The Calculate button is left out of the tint.
        if (text != null) {
            tintTexts(getRoot(), text, calculate);
        }
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
    }
}
