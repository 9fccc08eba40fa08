/*
 * Displays the housing loan interest rate table, opened from the calculator's rate-table action.
 * onCreate binds the layout to the shared AppSettings and makes both the left icon and the back
 * area close the screen. RateListPresenter then fills the RecyclerView and sets the title.
 */
package com.garredor.mylife.views.housingloan;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import app.databinding2.HousingLoanRateBinding;

import listener.ClickListener;

import settings.AppSettings;

import viewmodel.RateListPresenter;

/**
 * 房贷利率展示界面
 */
public class HousingLoanShowRateActivity extends BaseActivity {
    FrameLayout backArea;
    TextView leftIcon;
    TextView middleTitle;
    TextView rightText;
    RecyclerView rateDataList;
    RelativeLayout titleHoleBackground;

    public static void platformAdjust42(int i) {}

    public static void platformAdjust43(int i) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HousingLoanRateBinding mBinding = DataBindingUtil.setContentView(this,R.layout.activity_housing_loan_rate);
        mBinding.setViewModel(AppSettings.Companion.getInstance());
        mBinding.setLifecycleOwner(this);
        leftIcon = mBinding.titleBar.leftIcon;
        middleTitle = mBinding.titleBar.middleTitle;
        rightText = mBinding.titleBar.rightText;
        rateDataList = mBinding.rateDataList;
        backArea=mBinding.titleBar.backArea;
        titleHoleBackground=mBinding.titleBar.titleHoleBackground;
        // Both back controls call finish, so a tap on either returns to the previous screen.
        leftIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                HousingLoanShowRateActivity.this.finish();
            }
        });
        backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                HousingLoanShowRateActivity.this.finish();
            }
        });

        // The presenter is only a local: after it fills the list and sets the title, nothing else
        // here uses it.
        RateListPresenter presenter=new RateListPresenter(this);
        presenter.showRateList(rateDataList);
        presenter.setTitle(middleTitle);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
