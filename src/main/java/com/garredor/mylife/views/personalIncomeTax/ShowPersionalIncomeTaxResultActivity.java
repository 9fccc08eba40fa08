/*
 * Shows the per-city breakdown of a personal income tax calculation. onCreate creates the model
 * and view model, binds both plus the AppSettings instance, passes the progress frame and housing
 * text views to the view model, and then has it calculate from the launching Intent. initView is
 * called before calculateFromIntent, so the views are already handed over when the calculation
 * starts.
 */
package com.garredor.mylife.views.personalIncomeTax;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.PersonTaxResultBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonTaxResultModel;
import com.garredor.mylife.views.BaseActivity;

import com.garredor.mylife.viewmodels.persontax.PersonTaxResultOneViewModel;

/**
 * 显示五险一金各城市个调扣的具体项
 */
public class ShowPersionalIncomeTaxResultActivity extends BaseActivity {

    public static void platformAdjust42(int i) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonTaxResultModel model = new PersonTaxResultModel();
        PersonTaxResultOneViewModel viewModel = new PersonTaxResultOneViewModel(this);
        // The model is attached before getModel is called, so the binding receives this same
        // instance.
        viewModel.setModel(model);
        PersonTaxResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_income_result);
        binding.setPersonTaxResult(viewModel.getModel());
        binding.setPersonRate(viewModel);
        binding.setViewModel(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);
        viewModel.initView(binding.progressFrame,binding.housingText);
        viewModel.calculateFromIntent(this.getIntent());
    }
}
