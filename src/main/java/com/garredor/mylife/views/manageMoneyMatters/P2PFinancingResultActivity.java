/*
 * Shows the result of a P2P financing calculation. A new model is handed to the view model, bound
 * together with the view model and AppSettings, and then the view model loads the input from the
 * launching Intent into the two result views. Any exception during that load counts as bad input:
 * the stack trace is printed, a short toast is shown and the screen closes.
 */
package com.garredor.mylife.views.manageMoneyMatters;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.P2PFinancingResultBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingResultModel;
import com.garredor.mylife.views.BaseActivity;

import toast.ToastUtil;

import com.garredor.mylife.viewmodels.manageMoneyMatters.P2PFinancingResultViewModel;

public class P2PFinancingResultActivity extends BaseActivity {

    public static void platformAdjust42(int i) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P2PFinancingResultModel model = new P2PFinancingResultModel();
        P2PFinancingResultViewModel viewModel = new P2PFinancingResultViewModel(this);
        // The model is attached before getResultModel is called, so the layout is bound to this
        // same instance.
        viewModel.setResultModel(model);
        P2PFinancingResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_p2p_financing_result);
        binding.setResultModel(viewModel.getResultModel());
        binding.setViewModel(viewModel);
        binding.setAppSettings(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);
        // The catch covers every Exception type thrown by loadResult, not only number-format
        // errors. Each one ends with the activity finishing.
        try {
            viewModel.loadResult(getIntent(),binding.resultViewOne,binding.resultViewTwo);
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtil.getInstance().show("输入数据有误", Toast.LENGTH_SHORT);
            finish();
        }
    }
}
