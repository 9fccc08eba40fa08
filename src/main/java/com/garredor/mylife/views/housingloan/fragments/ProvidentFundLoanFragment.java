/*
 * Hosts the provident fund housing loan calculator: it builds a new HouseProvidentFundLoanModel
 * and view model, links them, and binds them into the provident fund layout through
 * HouseFundLoanBinding.
 */
package com.garredor.mylife.views.housingloan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseProvidentFundLoanModel;
import com.garredor.mylife.viewmodels.housebuying.HouseProvidentFundLoanViewModel;

import app.databinding2.HouseFundLoanBinding;

import settings.AppSettings;

public class ProvidentFundLoanFragment extends Fragment {
    public HouseProvidentFundLoanViewModel viewModel;
    public HouseProvidentFundLoanModel model;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        model=new HouseProvidentFundLoanModel(getActivity());
        viewModel = new HouseProvidentFundLoanViewModel(getActivity());
        viewModel.setLoanModel(model);
        HouseFundLoanBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provident_fund_load, container, false);
        // The binding variables are named differently here: the loan model goes to LoanModel, the
        // view model to LoanForm, and the theme colors to ViewModel.
        binding.setLoanModel(viewModel.getLoanModel());
        binding.setLoanForm(viewModel);
        binding.setViewModel(AppSettings.colors.get());
        binding.setLifecycleOwner(this);
        // yesOption is given to the model as the equal principal and interest button and noOption
        // as the equal principal button, after inflation once both views exist.
        model.setEquivalentPrincipalAndInterestBtn(binding.yesOption);
        model.setEquivalentPrincipalBtn(binding.noOption);
        return binding.getRoot();
    }
}
