/*
 * Connects the car loan form to a CarLoanModel for display and to a CarLoanViewModel for input.
 * The price reaches the view model through the view model's own text watcher, and the picker rows,
 * cost screens and Calculate button call view model handlers. bind copies the model's strings into
 * the rows and results. Unlike the bonus screens, the model is registered in slot 0 inside bind
 * rather than in setModel, and the text colour uses slot 1 of the two slots the constructor
 * reserves.
 */
package com.garredor.mylife.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarLoanModel;

import app.carloan.viewmodel.CarLoanViewModel;
import binding.BR;
import settings.AppSettings;

/**
 * The car budget's loan tab (fragment_car_loan_main): the price (typed), displacement, seats,
 * down-payment ratio and term (picked), the necessary costs and insurance (their own screens), and
 * the results of the calculation, all from the CarLoanModel.
 */
public class FragmentCarLoanMainBinding extends MylifeBinding {

    public final EditText nakePrice;
    public final TextView displacement;
    public final TextView seatNum;
    public final TextView downPaymentRatio;
    public final TextView loanTerm;
    public final TextView necessaryCost;
    public final TextView insurance;
    public final Button calculate;
    public final TextView downPaymentAmount;
    public final TextView monthlyAmount;
    public final TextView totalPrice;
    public final TextView unnecessaryExpenses;
    @Nullable
    public CarLoanModel model;
    @Nullable
    public CarLoanViewModel viewModel;
    @Nullable
    public AppSettings themeColors;
    /**
     * The watcher actually attached to the price field, kept so it can be removed even if the view
     * model's own field later points elsewhere.
     */
    private TextWatcher priceWatcher;

    public FragmentCarLoanMainBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 2);
        nakePrice = root.findViewById(R.id.et_naked_price);
        displacement = root.findViewById(R.id.tv_displacement);
        seatNum = root.findViewById(R.id.tv_seat_num);
        downPaymentRatio = root.findViewById(R.id.tv_down_payment_ratio);
        loanTerm = root.findViewById(R.id.tv_loan_term);
        necessaryCost = root.findViewById(R.id.tv_necessary_cost);
        insurance = root.findViewById(R.id.tv_insurance);
        calculate = root.findViewById(R.id.btn_calculate);
        downPaymentAmount = root.findViewById(R.id.tv_down_payment_amount);
        monthlyAmount = root.findViewById(R.id.tv_monthly_amount);
        totalPrice = root.findViewById(R.id.tv_total_price);
        unnecessaryExpenses = root.findViewById(R.id.tv_unnecessary_expenses);
        // Each listener reads the viewModel field when tapped, so replacing the view model
        // retargets all seven listeners without touching them; with no view model set, a tap does
        // nothing.
        displacement.setOnClickListener(v -> { if (viewModel != null) viewModel.onDisplacementClick(v); });
        seatNum.setOnClickListener(v -> { if (viewModel != null) viewModel.onSeatNumClick(v); });
        downPaymentRatio.setOnClickListener(v -> { if (viewModel != null) viewModel.onDownPaymentClick(v); });
        loanTerm.setOnClickListener(v -> { if (viewModel != null) viewModel.onLoanTermClick(v); });
        necessaryCost.setOnClickListener(v -> { if (viewModel != null) viewModel.onNecessaryCostClick(v); });
        insurance.setOnClickListener(v -> { if (viewModel != null) viewModel.onCommercialInsuranceClick(v); });
        calculate.setOnClickListener(v -> { if (viewModel != null) viewModel.onCalculateClick(v); });
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable CarLoanModel model) {
        this.model = model;
        changed(BR.model);
    }

    public void setViewModel(@Nullable CarLoanViewModel viewModel) {
        // The previous watcher is removed first; without this step, switching view models would
        // leave the old one receiving price edits alongside the new one.
        if (priceWatcher != null) {
            nakePrice.removeTextChangedListener(priceWatcher);
        }
        this.viewModel = viewModel;
        // A view model whose watcher is null leaves the price field with no watcher from this
        // binding.
        priceWatcher = viewModel == null ? null : viewModel.nakePriceWatcher;
        if (priceWatcher != null) {
            nakePrice.addTextChangedListener(priceWatcher);
        }
        changed(BR.viewModel);
    }

    public void setThemeColors(@Nullable AppSettings themeColors) {
        this.themeColors = themeColors;
        changed(BR.themeColors);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.model) {
            setModel((CarLoanModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((CarLoanViewModel) value);
        } else if (variableId == BR.themeColors) {
            setThemeColors((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // Slot 0 takes whichever model is current each time bind runs, including null when none is
        // set.
        updateRegistration(0, model);
        Integer text = observe(1, themeColors == null ? null : themeColors.getPrimaryTextColor());
        // The price field is not written here; the model fills only the picker rows, the cost rows
        // and the four result texts.
        if (model != null) {
            displacement.setText(model.getDisplacement());
            seatNum.setText(model.getSeatNum());
            downPaymentRatio.setText(model.getDownPaymentRatio());
            loanTerm.setText(model.getLoanTerm());
            necessaryCost.setText(model.getNessearyCost());
            insurance.setText(model.getInsurance());
            downPaymentAmount.setText(model.getDownPaymentAmount());
            monthlyAmount.setText(model.getMonthlyAmount());
            totalPrice.setText(model.getTotalPrice());
            unnecessaryExpenses.setText(model.getUnnecessaryExpenses());
        }
        // Skipped when the settings, or their text colour, are null.
        if (text != null) {
            tintTexts(getRoot(), text, calculate);
        }
    }
}
