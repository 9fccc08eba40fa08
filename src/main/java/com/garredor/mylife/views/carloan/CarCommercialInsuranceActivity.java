/*
 * Shows an insurance form bound to a CarBuyInsuranceViewModel built with this activity, then has
 * the view model read the launching intent's extras once the binding is attached.
 */
package com.garredor.mylife.views.carloan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garredor.mylife.viewmodels.carbuying.CarBuyInsuranceViewModel;
import app.databinding2.CarBuyInsuranceBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

public class CarCommercialInsuranceActivity extends BaseActivity {

    private CarBuyInsuranceViewModel carBuyInsuranceViewModel;

    public static void platformAdjust42(int i) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carBuyInsuranceViewModel = new CarBuyInsuranceViewModel(this);

        CarBuyInsuranceBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_buy_car_insurance);
        binding.setViewModel(carBuyInsuranceViewModel);
        binding.setAppSettings(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);

        carBuyInsuranceViewModel.readIntentExtras(getIntent());
    }

    @Override
    public void onBackPressed() {
        // Back press goes to the view model's confirm handler with the focused view, and super is
        // not called, so whether the screen closes depends on that handler.
        carBuyInsuranceViewModel.onConfirmClick(getCurrentFocus());
    }
}
