/*
 * Shows the result of a combined loan calculation. The provident fund part and the commercial part
 * each get amount, rate and term, alongside the monthly payment, total interest, total repayment
 * and a repayment list. onCreate binds the layout, reads the intent through
 * MixedLoanDetailViewModel, registers itself as CalculationCallback and sets the title.
 * calculateComplete later posts showResult to the UI thread with all ten result views.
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

import app.databinding2.HouseMixedLoanBinding;

import listener.ClickListener;

import settings.AppSettings;

import viewmodel.MixedLoanDetailViewModel;

/**
 * 组合贷款详情界面
 */
public class HousingMixLoanDetailActivity extends BaseActivity implements CalculationCallback {
    FrameLayout backArea;
    RelativeLayout titleHoleBackground;
    TextView leftIcon;
    TextView middleTitle;
    TextView rightText;
    /**
     * Held as a field, so the binding remains reachable after onCreate returns.
     */
    private HouseMixedLoanBinding mBinding;
    TextView showMonthlySupply;
    /**
     * Provident fund and commercial results are kept as separate sets of amount, rate and term, in
     * the same grouping that showResult receives.
     */
    TextView totalLoanProvidentFund;
    TextView loanRateProvidentFund;
    TextView loanTimeOfYearProvidentFund;
    TextView totalLoanCommercialLoan;
    TextView loanRateCommercialLoan;
    TextView loanTimeOfYearCommercialLoan;
    TextView accumulatedInterest;
    TextView totalAccumulatedRepayment;
    RecyclerView repaymentList;
    private MixedLoanDetailViewModel houseMixedLoanDetailViewModel;

    public static void platformAdjust42(int i) {}
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_mixed_loan_detial);
        mBinding.setViewModel(AppSettings.Companion.getInstance());
        mBinding.setLifecycleOwner(this);
        leftIcon = mBinding.titleBar.leftIcon;
        middleTitle = mBinding.titleBar.middleTitle;
        rightText = mBinding.titleBar.rightText;
        showMonthlySupply = mBinding.showMonthlySupply;
        totalLoanProvidentFund = mBinding.totalLoanProvidentFund;
        loanRateProvidentFund = mBinding.loanRateProvidentFund;
        loanTimeOfYearProvidentFund = mBinding.loanTimeOfYearProvidentFund;
        totalLoanCommercialLoan = mBinding.totalLoanCommercialLoan;
        loanRateCommercialLoan = mBinding.loanRateCommercialLoan;
        loanTimeOfYearCommercialLoan = mBinding.loanTimeOfYearCommercialLoan;
        accumulatedInterest = mBinding.accumulatedInterest;
        totalAccumulatedRepayment = mBinding.totalAccumulatedRepayment;
        repaymentList = mBinding.repaymentList;
        
        backArea = mBinding.titleBar.backArea;
        backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                HousingMixLoanDetailActivity.this.finish();
            }
        });
        titleHoleBackground = mBinding.titleBar.titleHoleBackground;
        houseMixedLoanDetailViewModel = new MixedLoanDetailViewModel(this);
        houseMixedLoanDetailViewModel.parseIntent(getIntent());
        houseMixedLoanDetailViewModel.setCalculationCallback(this);
        houseMixedLoanDetailViewModel.setTitle(middleTitle);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void calculateComplete() {
        // The callback may come from another thread, so rendering is posted to the UI thread. The
        // views are passed with the provident fund group first, then the commercial group, then
        // the totals and the list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                houseMixedLoanDetailViewModel.showResult(showMonthlySupply, totalLoanProvidentFund, loanRateProvidentFund,
                        loanTimeOfYearProvidentFund, totalLoanCommercialLoan, loanRateCommercialLoan, loanTimeOfYearCommercialLoan,
                        accumulatedInterest, totalAccumulatedRepayment, repaymentList);
            }
        });
        
    }
}
