/*
 * Hosts the full-payment car purchase calculator: onCreateView creates a FullCarBuyingViewModel
 * and binds it, with theme colors, to the layout. Tax and insurance screens return their results
 * through onActivityResult, which writes them straight into that view model. onActivityResult
 * therefore relies on onCreateView having run.
 */
package com.garredor.mylife.views.carloan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.FragmentFullCarBuyingBinding;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;
import app.carloan.viewmodel.FullCarBuyingViewModel;

import settings.AppSettings;

import navigation.RequestCodes;
import navigation.IntentNavigator;

public class FullCarBuyingFragment extends Fragment {

    public FullCarBuyingViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is the only thing that stops processing; the result code is not looked at.
        if (data == null) {
            return;
        }
        if (requestCode == RequestCodes.REQUEST_FULL_CAR_TAX) {
            int p= data.getIntExtra(IntentNavigator.getInstance().primaryKey,0);
            // Missing extras read as 0; a total of 2000 becomes the text "2000", while the vehicle
            // and vessel tax is kept as an int in its own field.
            viewModel.setNecessaryCost(p+"");
            int tax= data.getIntExtra(IntentNavigator.getInstance().secondaryKey,0);
            viewModel.vehicleAndVesselTaxm = tax;
            // Logs both received values at error level under the tag "info".
            Log.e("info", "接收到的total：" + p+"--车船税："+tax);
            return;
        }
        if(requestCode==RequestCodes.REQUEST_FULL_CAR_INSURANCE){
            String res=data.getStringExtra(IntentNavigator.getInstance().primaryKey);
          CarInsurancePriviceBean carInsurancePriviceBean= (CarInsurancePriviceBean) data.getSerializableExtra(IntentNavigator.getInstance().secondaryKey);
          // Both the insurance total text and its detail bean must be present; otherwise nothing
          // is changed.
          if (!TextUtils.isEmpty(res)&&carInsurancePriviceBean!=null) {
              viewModel.setInsuranceTotal(res);
              viewModel.setCarInsurancePriviceBean(carInsurancePriviceBean);
          }
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewModel = new FullCarBuyingViewModel(getActivity());
        FragmentFullCarBuyingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_car_buying, container, false);
        binding.setViewModel(viewModel);
        binding.setThemeColors(AppSettings.colors.get());
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
}
