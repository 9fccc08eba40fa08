/*
 * Hosts the car loan calculator: onCreateView creates a fresh CarLoanViewModel and CarLoanModel,
 * links them and binds both to the layout with the app theme colors. Results from the tax and
 * insurance screens come back through onActivityResult, which writes them into that same model so
 * the bound views update. onActivityResult therefore needs onCreateView to have run first.
 */
package com.garredor.mylife.views.carloan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.FragmentCarLoanMainBinding;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;
import com.garredor.mylife.models.carloan.CarLoanModel;
import app.carloan.viewmodel.CarLoanViewModel;

import settings.AppSettings;

import navigation.RequestCodes;
import navigation.IntentNavigator;

public class CarLoanFragment extends Fragment {

    public CarLoanViewModel viewModel;
    public CarLoanModel model;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a missing Intent stops processing; resultCode is not checked, so any returned
        // Intent is applied.
        if (data == null) {
            return;
        }
        if (requestCode == RequestCodes.REQUEST_CAR_LOAN_TAX) {
            // A missing extra defaults to 0, so the cost becomes "0"; a returned 1500 is stored as
            // the string "1500".
            int p= data.getIntExtra(IntentNavigator.getInstance().primaryKey,0);
            model.setNessearyCost(String.valueOf(p));
            int s=data.getIntExtra(IntentNavigator.getInstance().secondaryKey,0);
            model.vehicleAndVesselTaxm = s;
            return;
        }
        if(requestCode==RequestCodes.REQUEST_CAR_LOAN_INSURANCE){
            String res=data.getStringExtra(IntentNavigator.getInstance().primaryKey);
            CarInsurancePriviceBean carInsurancePriviceBean= (CarInsurancePriviceBean)data.getSerializableExtra(IntentNavigator.getInstance().secondaryKey);
            // Insurance is applied only when both the total text and its detail bean came back, so
            // a partial result leaves the previous values in place.
            if (!TextUtils.isEmpty(res)&&carInsurancePriviceBean!=null) {
                model.setInsurance(res);
                model.setCarInsurancePriviceBean(carInsurancePriviceBean);
            }
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new CarLoanViewModel(getActivity());
        model=new CarLoanModel();
        // The model is linked before inflation so that the binding and the view model share the
        // one instance that onActivityResult later changes.
        viewModel.setLoanModel(model);
        FragmentCarLoanMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_loan_main, container, false);
        binding.setModel(model);
        binding.setViewModel(viewModel);
        binding.setThemeColors(AppSettings.colors.get());
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
}
