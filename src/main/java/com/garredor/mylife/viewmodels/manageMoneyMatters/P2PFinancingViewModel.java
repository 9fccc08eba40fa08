/*
 * Drives the P2P financing input screen, recalculating interest whenever the bound model reports a
 * changed field and opening the result screen with the figures. setModel registers this object as
 * the model's change callback, so each edit runs startCaculate. startCaculate validates the
 * strings, asks LoanCalculator for the total repayment and writes the interest and the total back
 * to both the model and this object's fields. onSubmit reads those fields, so it only proceeds
 * after a successful calculation. The two pickers change the time unit and the repayment type and
 * recalculate directly.
 */
package com.garredor.mylife.viewmodels.manageMoneyMatters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingInfoBean;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingModel;
import com.garredor.mylife.views.manageMoneyMatters.P2PFinancingResultActivity;

import callback.OnItemSelectListener;
import callback.P2PInputInfoChangeCallBack;

import q7.LoanCalculator;
import navigation.IntentNavigator;

import picker.PickerDialogHelper;

import java.util.Locale;

public class P2PFinancingViewModel extends BaseObservable implements P2PInputInfoChangeCallBack {

    public P2PFinancingModel model;
    public Activity activity;

    /**
     * Last formatted total of principal plus interest: "0" after resetInterest, and null before
     * the first calculation.
     */
    public String interestAndPrincipal;

    /**
     * These four strings are compared against the model's repayment type, so they must match the
     * picker's item text. The monthly one must also equal the literal that
     * P2PFinancingResultViewModel checks.
     */
    public String lumpSumRepayType = "一次性还本付息";

    public String monthlyInterestRepayType = "按月付息到期还本";

    public String equalPrincipalInterestType = "等额本息";

    public String equalPrincipalType = "等额本金";

    /**
     * Last formatted interest, which is the total minus the amount.
     */
    public String interest;

    public LoanCalculator calculator;

    /**
     * Schedule from the last equal-instalment calculation; lump-sum and monthly-interest runs
     * leave it unchanged.
     */
    public HouseLoanResutlModel loanResult;

    public P2PFinancingViewModel(Activity activity) {
        this.activity = activity;
        calculator = new LoanCalculator();
    }

    public static Activity getActivity(P2PFinancingViewModel viewModel) {
        return viewModel.activity;
    }

    public static P2PFinancingModel getModel(P2PFinancingViewModel viewModel) {
        return viewModel.model;
    }

    /**
     * Lets the picker listeners rerun the calculation on the outer instance.
     */
    public static void recalculate(P2PFinancingViewModel viewModel) {
        viewModel.startCaculate();
    }

    /**
     * Shows "0" for both outputs, and leaves no result for onSubmit. It is the fallback for any
     * incomplete or unparseable input.
     */
    public final void resetInterest() {
        model.setCompoundBankFinancingInterest("0");
        model.setCompoundBankFinancingInterestAndPrincipal("0");
        interest = "0";
        interestAndPrincipal = "0";
    }

    public P2PFinancingModel getModel() {
        return model;
    }

    /**
     * Must be called before any click handler or calculation runs, since they dereference model.
     * Registering the callback here is what makes later edits recalculate.
     */
    public void setModel(P2PFinancingModel model) {
        this.model = model;
        model.setP2PInputInfoChangeCallBack(this);
    }

    @Override
    public void depositAmountChanged(String amount) {
        startCaculate();
    }

    @Override
    public void depositTimeTypeChanged(String timeType) {
        // Day terms force lump-sum repayment instead of recalculating, which matches
        // onRepayTypeClick refusing to open the repay picker for "日".
        if (!TextUtils.equals(timeType, "日")) {
            startCaculate();
        } else {
            model.setRepaymentType(lumpSumRepayType);
        }
    }

    @Override
    public void depositRateChanged(String rate) {
        startCaculate();
    }

    @Override
    public void depositTimeChanged(String time) {
        startCaculate();
    }

    @Override
    public void repaymentTypeChanged(String repayType) {
        startCaculate();
    }

    /**
     * 开始计算
     */
    public final void startCaculate() {
        // Any exception, such as a NumberFormatException from a non-numeric amount, rate or time,
        // ends in resetInterest, so the outputs read "0" instead of the app crashing.
        try {
            if (model == null) {
                resetInterest();
                return;
            }

            // A missing amount, rate or time, or one whose text is exactly "0", sets the outputs
            // to zero without calling the calculator.
            if (TextUtils.isEmpty(model.getCompoundDepositAmount())) {
                resetInterest();
                return;
            }

            if (TextUtils.equals(model.getCompoundDepositAmount(), "0")) {
                resetInterest();
                return;
            }

            if (TextUtils.isEmpty(model.getDepositRate())) {
                resetInterest();
                return;
            }

            if (TextUtils.equals(model.getDepositRate(), "0")) {
                resetInterest();
                return;
            }

            if (TextUtils.isEmpty(model.getCompoundDepositTime())) {
                resetInterest();
                return;
            }

            if (TextUtils.equals(model.getCompoundDepositTime(), "0")) {
                resetInterest();
                return;
            }

            double totalInterest = 0;

            // months is derived from the time unit and passed to every calculator method along
            // with the raw time.
            int months = calculator.getMonths(model.getCompoundDepositTimeType());
            /**
             * 一次性还本付息
             */
            if (TextUtils.equals(model.getRepaymentType(), lumpSumRepayType)) {
                // Lump sum and monthly interest make the same calculateLumpSum call and so produce
                // the same totals; they differ only in how the result screen lays out the
                // schedule.
                totalInterest = calculator.calculateLumpSum(Float.valueOf(model.getCompoundDepositAmount()), Integer.parseInt(model.getCompoundDepositTime())
                        , Double.parseDouble(model.getDepositRate()), months);
            } else if (TextUtils.equals(model.getRepaymentType(), monthlyInterestRepayType)) {
                /**
                 * 按月付息到期还本
                 */
                totalInterest = calculator.calculateLumpSum(Float.valueOf(model.getCompoundDepositAmount()), Integer.parseInt(model.getCompoundDepositTime())
                        , Double.parseDouble(model.getDepositRate()), months);
            } else if (TextUtils.equals(model.getRepaymentType(), equalPrincipalInterestType)) {
                /**
                 * 等额本息
                 */
                loanResult = calculator.calculateEqualPrincipalInterest(Float.valueOf(model.getCompoundDepositAmount()), Integer.parseInt(model.getCompoundDepositTime())
                        , Double.parseDouble(model.getDepositRate()), months);
                // The loan result's total repayment already includes the principal, so it serves
                // as the total, and the interest is derived from it below.
                totalInterest = loanResult.getTotalAccumulatedRepayment();

            } else if (TextUtils.equals(model.getRepaymentType(), equalPrincipalType)) {
                /**
                 * 等额本金
                 */
                loanResult = calculator.calculateEqualPrincipal(Float.valueOf(model.getCompoundDepositAmount()), Integer.parseInt(model.getCompoundDepositTime())
                        , Double.parseDouble(model.getDepositRate()), months);
                totalInterest = loanResult.getTotalAccumulatedRepayment();

            }

            // Interest is the total minus the amount, so a total of 1080 on an amount of 1000
            // gives "80.00".
            String interest = String.format(Locale.US, "%.2f", totalInterest - Float.valueOf(model.getCompoundDepositAmount()));
            String interestAndPrinciple = String.format("%.2f", totalInterest);
            this.interest = interest;
            this.interestAndPrincipal = interestAndPrinciple;
            model.setCompoundBankFinancingInterest(interest);
            model.setCompoundBankFinancingInterestAndPrincipal(interestAndPrinciple);
            // The check button is coloured only after a calculation completes.
            model.setCheckBtnTextColor(ContextCompat.getColor(activity, R.color.color_FC9B14));
        } catch (Exception e) {
            resetInterest();
        }
    }

    public void onRepayTypeClick(View view) {
        // The repay picker does not open for day terms, which keep lump-sum repayment.
        if (!TextUtils.equals(model.getCompoundDepositTimeType(), "日")) {
            PickerDialogHelper.getInstance().showRepayPicker(activity, new OnItemSelectListener() {
                @Override
                public void onItemSelected(String selectItem) {
                    model.setRepaymentType(selectItem);
                    recalculate(P2PFinancingViewModel.this);
                }
            });
        }
    }

    public void onTimeTypeClick(View view) {
        PickerDialogHelper.getInstance().showTimePicker(activity, new OnItemSelectListener() {
            @Override
            public void onItemSelected(String selectItem) {
                if (TextUtils.equals(selectItem, "日")) {
                    // Day terms give the repay-type text color_DEDBDB and other units give it
                    // color_050505, alongside the picker being blocked for days.
                    model.setRepayTypeTextColor(ContextCompat.getColor(activity, R.color.color_DEDBDB));
                } else {
                    model.setRepayTypeTextColor(ContextCompat.getColor(activity, R.color.color_050505));
                }
                // The time type is set before recalculating, so startCaculate sees the new unit.
                model.setCompoundDepositTimeType(selectItem);
                recalculate(P2PFinancingViewModel.this);
            }
        });
    }

    public void onSubmit(View view) {
        // "0" means resetInterest ran last, so incomplete or invalid input never reaches the
        // result screen.
        if (!TextUtils.isEmpty(interestAndPrincipal) && !TextUtils.equals(interestAndPrincipal, "0")) {
            P2PFinancingInfoBean bean = new P2PFinancingInfoBean();
            bean.setAmount(model.getCompoundDepositAmount());
            bean.setRate(model.getDepositRate());
            bean.setTime(model.getCompoundDepositTime());
            bean.setTimeType(model.getCompoundDepositTimeType());
            bean.setRepayWay(model.getRepaymentType());
            bean.setInterest(interest);
            bean.setInterestAndPrinciple(interestAndPrincipal);
            //一次性还本付息或按月付息到期还本  不用传数据，自己手动在结果页面 根据月利息  算出总期
            if (TextUtils.equals(model.getRepaymentType(), lumpSumRepayType) || TextUtils.equals(model.getRepaymentType(), monthlyInterestRepayType)) {
                IntentNavigator.getInstance().start(activity, P2PFinancingResultActivity.class, bean);
            } else {
                // Other types also pass loanResult, which the result screen needs as its schedule;
                // without it that screen closes.
                IntentNavigator.getInstance().startForResult(activity, P2PFinancingResultActivity.class, bean, loanResult);
            }
        }
    }
}
