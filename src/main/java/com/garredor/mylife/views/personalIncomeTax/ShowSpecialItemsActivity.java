/*
 * Shows deduction items and routes both data loading and back handling through one
 * SpecialItemViewModel. The model receives this activity in its constructor, and the view model
 * gets the model before the binding reads it back. initData runs last, after the binding has its
 * lifecycle owner.
 */
package com.garredor.mylife.views.personalIncomeTax;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.SpecialInstructionsBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonSpecialShowModel;
import com.garredor.mylife.views.BaseActivity;

import com.garredor.mylife.viewmodels.persontax.SpecialItemViewModel;

/**
 *  显示各城市各年各月区间的扣除项
 */
public class ShowSpecialItemsActivity extends BaseActivity {

    /**
     * Kept as a field because onBackPressed needs it after onCreate has returned.
     */
    private SpecialItemViewModel specialItemViewModl;

    public static void platformAdjust42(int i) {}

    /**
     * 注意：此处返回键绑定屏幕底部的返回键，而不是头部左上角返回键
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes on back only if handleBack
        // finishes it itself.
        specialItemViewModl.handleBack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonSpecialShowModel model = new PersonSpecialShowModel(this);
        specialItemViewModl = new SpecialItemViewModel(this);
        specialItemViewModl.setModel(model);
        SpecialInstructionsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_show_special_instructions);
        binding.setSpecialModel(specialItemViewModl.getSpecialModel());
        binding.setViewModel(specialItemViewModl);
        binding.setAppSettings(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);
        specialItemViewModl.initData();
    }
}
