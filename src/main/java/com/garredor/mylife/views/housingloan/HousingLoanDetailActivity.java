/*
 * Shows the result of a single-type housing loan calculation: monthly payment, loan amount, rate,
 * term in years, total interest, total repayment and a repayment list. onCreate binds the layout,
 * registers itself as the CalculationCallback of HouseLoanDetailViewModel, hands it the intent and
 * lets it set the title. When the view model reports completion, calculateComplete passes all
 * result views to showResult on the UI thread.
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

import callback.CalculationCallback;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import app.databinding2.RecyclerBinding;

import listener.ClickListener;

import settings.AppSettings;

import viewmodel.HouseLoanDetailViewModel;

/**
 * 贷款详情界面
 */
public class HousingLoanDetailActivity extends BaseActivity implements CalculationCallback {
    /**
     * Reads the intent and fills the result views. It is created in onCreate and used again by
     * calculateComplete.
     */
    private HouseLoanDetailViewModel houseLoanDetailViewModel;
    FrameLayout backArea;
    RelativeLayout titleHoleBackground;
    TextView leftIcon;
    TextView middleTitle;
    TextView rightText;
    /**
     * Result views paired in onCreate with generically named binding fields. showResult takes them
     * by position, so that pairing decides where each value appears.
     */
    TextView showMonthlySupply;
    TextView totalLoan;
    TextView loanRate;
    TextView loanTimeOfYear;
    TextView accumulatedInterest;
    TextView totalAccumulatedRepayment;
    RecyclerView repaymentList;

    public static void platformAdjust42(int i) {}
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_interest_result);
        mBinding.setViewModel(AppSettings.Companion.getInstance());
        mBinding.setLifecycleOwner(this);
        leftIcon = mBinding.includedBar.leftIcon;
        middleTitle = mBinding.includedBar.middleTitle;
        rightText = mBinding.includedBar.rightText;
        showMonthlySupply = mBinding.footerText;
        totalLoan = mBinding.summaryText;
        loanRate = mBinding.subtitleText;
        loanTimeOfYear = mBinding.emptyText;
        accumulatedInterest = mBinding.titleText;
        totalAccumulatedRepayment = mBinding.totalText;
        repaymentList = mBinding.recyclerList;
        backArea = mBinding.includedBar.backArea;
        titleHoleBackground = mBinding.includedBar.titleHoleBackground;
        leftIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                HousingLoanDetailActivity.this.finish();
            }
        });
        
        mBinding.includedBar.backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                HousingLoanDetailActivity.this.finish();
            }
        });
        houseLoanDetailViewModel = new HouseLoanDetailViewModel(this);
        // Registered before parseIntent so the callback is in place whenever the view model
        // reports a finished calculation.
        houseLoanDetailViewModel.setCalculationCallback(this);
        houseLoanDetailViewModel.parseIntent(getIntent());
        houseLoanDetailViewModel.setTitle(middleTitle);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void calculateComplete() {
        // The callback may arrive off the main thread, and posting the work keeps every view
        // change on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                houseLoanDetailViewModel.showResult(showMonthlySupply, totalLoan, loanRate, loanTimeOfYear, accumulatedInterest, totalAccumulatedRepayment, repaymentList);
            }
        });
        
    }
}
