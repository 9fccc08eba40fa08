package com.garredor.mylife.views.personalIncomeTax;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.ActivityPersonalIncomeResultTwoBinding;
import com.garredor.mylife.models.personrate.PersonAnnualBonusResultModel;
import com.garredor.mylife.viewmodels.persontax.PersonAnnualBonusResultViewModel;
import com.garredor.mylife.views.BaseActivity;

import settings.AppSettings;

/**
 * The annual bonus (type 1) or service pay (type 2) result: started with the amount and the type,
 * it shows the amount, its tax and what is left.
 */
public class ShowPersonalIncomeTaxResultTwoActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonAnnualBonusResultViewModel viewModel = new PersonAnnualBonusResultViewModel(this);
        viewModel.setModel(new PersonAnnualBonusResultModel());
        ActivityPersonalIncomeResultTwoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_income_result_two);
        binding.setModel(viewModel.getModel());
        binding.setAppSettings(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);
        rootView = getWindow().getDecorView();
        viewModel.initView(binding.includedTitle.backArea, binding.includedTitle.middleTitle);
        viewModel.calculateFromIntent(getIntent());
    }
}
