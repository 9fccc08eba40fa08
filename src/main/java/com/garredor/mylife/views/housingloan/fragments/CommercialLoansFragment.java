/*
 * Hosts the commercial housing loan calculator: each view creation builds a new
 * HouseCommercialLoanModel and view model from the activity, links them, and binds both, plus the
 * theme colors, to the layout.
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
import com.garredor.mylife.databinding.FragmentHouseCommercialLoanBinding;
import com.garredor.mylife.models.houseloan.HouseCommercialLoanModel;
import com.garredor.mylife.viewmodels.housebuying.HouseCommercialLoanViewModel;

import settings.AppSettings;

public class CommercialLoansFragment extends Fragment {
    public HouseCommercialLoanViewModel viewModel;
    public HouseCommercialLoanModel model;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        model=new HouseCommercialLoanModel(getActivity());
        viewModel = new HouseCommercialLoanViewModel(getActivity());
        viewModel.setLoanModel(model);
        FragmentHouseCommercialLoanBinding binding=DataBindingUtil.inflate(inflater, R.layout.fragment_house_commercial_loan, container, false);
        binding.setViewModel(viewModel);
        // The layout's model is read back through the view model, so it shows whatever
        // setLoanModel stored just above.
        binding.setModel(viewModel.getLoanModel());
        binding.setThemeColors(AppSettings.colors.get());
        binding.setLifecycleOwner(this);
        // Button views exist only after inflation, so the model receives the two repayment method
        // buttons, equal principal and interest and equal principal, here after binding.
        model.setEquivalentPrincipalAndInterestBtn(binding.equivalentPrincipalAndInterestBtn);
        model.setEquivalentPrincipalBtn(binding.equivalentPrincipalBtn);
        return binding.getRoot();
    }
}
