/*
 * Connects the full-payment form to a FullCarBuyingViewModel, which here both handles input and
 * supplies the values shown. The price goes to the view model's watcher, taps go to its handlers,
 * and bind reads the displacement, seats, costs, insurance and total back from it. The view model
 * itself is registered in slot 0 during bind, and the text colour takes slot 1, the two slots the
 * constructor reserves.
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

import app.carloan.viewmodel.FullCarBuyingViewModel;
import binding.BR;
import settings.AppSettings;

/**
 * The car budget's full-payment tab (fragment_full_car_buying): the price (typed), displacement and
 * seats (picked), the necessary costs and insurance (their own screens), and the total.
 */
public class FragmentFullCarBuyingBinding extends MylifeBinding {

    public final EditText nakedPrice;
    public final TextView displacement;
    public final TextView seatNum;
    public final TextView necessaryCost;
    public final TextView insuranceTotal;
    public final Button calculate;
    public final TextView totalPrice;
    @Nullable
    public FullCarBuyingViewModel viewModel;
    @Nullable
    public AppSettings themeColors;
    /**
     * The watcher attached to the price field, held so the same instance is removed when the view
     * model changes.
     */
    private TextWatcher priceWatcher;

    public FragmentFullCarBuyingBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 2);
        nakedPrice = root.findViewById(R.id.et_naked_price);
        displacement = root.findViewById(R.id.tv_displacement);
        seatNum = root.findViewById(R.id.tv_seat_num);
        necessaryCost = root.findViewById(R.id.tv_necessary_cost);
        insuranceTotal = root.findViewById(R.id.tv_insurance);
        calculate = root.findViewById(R.id.btn_calculate);
        totalPrice = root.findViewById(R.id.tv_total_price);
        displacement.setOnClickListener(v -> { if (viewModel != null) viewModel.onDisplacementClick(v); });
        seatNum.setOnClickListener(v -> { if (viewModel != null) viewModel.onSeatNumClick(v); });
        necessaryCost.setOnClickListener(v -> { if (viewModel != null) viewModel.onNecessaryCostClick(v); });
        insuranceTotal.setOnClickListener(v -> { if (viewModel != null) viewModel.onCommercialInsuranceClick(v); });
        // Calculate calls onTotalPriceClick; like the other taps, it is dropped while no view
        // model is set.
        calculate.setOnClickListener(v -> { if (viewModel != null) viewModel.onTotalPriceClick(v); });
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable FullCarBuyingViewModel viewModel) {
        // Removing the old watcher before adding the new one keeps at most one watcher from this
        // binding on the price field; a null view model leaves none.
        if (priceWatcher != null) {
            nakedPrice.removeTextChangedListener(priceWatcher);
        }
        this.viewModel = viewModel;
        priceWatcher = viewModel == null ? null : viewModel.nakedPriceWatcher;
        if (priceWatcher != null) {
            nakedPrice.addTextChangedListener(priceWatcher);
        }
        changed(BR.viewModel);
    }

    public void setThemeColors(@Nullable AppSettings themeColors) {
        this.themeColors = themeColors;
        changed(BR.themeColors);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.viewModel) {
            setViewModel((FullCarBuyingViewModel) value);
        } else if (variableId == BR.themeColors) {
            setThemeColors((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // Slot 0 takes whichever view model is current when bind runs, null included.
        updateRegistration(0, viewModel);
        Integer text = observe(1, themeColors == null ? null : themeColors.getPrimaryTextColor());
        // Without a view model the five texts keep their previous values; the price field is never
        // written here.
        if (viewModel != null) {
            displacement.setText(viewModel.getDisplacement());
            seatNum.setText(viewModel.getSeatNum());
            necessaryCost.setText(viewModel.getNecessaryCost());
            insuranceTotal.setText(viewModel.getInsuranceTotal());
            totalPrice.setText(viewModel.getTotalPrice());
        }
        // The text colour is applied only when the settings supply one.
        if (text != null) {
            tintTexts(getRoot(), text, calculate);
        }
    }
}
