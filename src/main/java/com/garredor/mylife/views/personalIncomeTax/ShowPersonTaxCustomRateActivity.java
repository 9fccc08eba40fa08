/*
 * Shows the user's custom tax rates. A fresh model is wrapped in the view model, and both are
 * bound to the layout together with the AppSettings theme. loadRates is called only after the
 * binding and its lifecycle owner are set.
 */
package com.garredor.mylife.views.personalIncomeTax;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.PersonTaxRateBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonCustomTaxRateModel;
import com.garredor.mylife.views.BaseActivity;

import com.garredor.mylife.viewmodels.persontax.PersonTaxCustomRateViewModel;

public class ShowPersonTaxCustomRateActivity extends BaseActivity {

    public static void platformAdjust42(int i) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonCustomTaxRateModel model = new PersonCustomTaxRateModel();
        PersonTaxCustomRateViewModel viewModel = new PersonTaxCustomRateViewModel(this);
        // The model is set before getModel is called, so the layout is bound to this same object.
        viewModel.setModel(model);
        PersonTaxRateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_rate);
        binding.setModel(viewModel.getModel());
        binding.setViewModel(viewModel);
        binding.setThemeViewModel(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);
        viewModel.loadRates();
    }
}
