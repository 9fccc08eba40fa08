/*
 * Computes compound savings growth for a data-bound screen from an amount, a rate, a term with its
 * unit, and a repeat count. Each input setter stores its string, recomputes through startCaculate,
 * then notifies its BR field. startCaculate rejects empty or zero inputs, gets a total from
 * FinancialCalculator.calculateCompoundTotal, and shows both the total and the total minus the
 * amount. The term and unit setters first pick a tier rate with getRateByYearTime, and because
 * setDepositRate also recomputes, such a change may run the calculation twice.
 */
package com.garredor.mylife.models.manageMoneyMatters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;

import q7.FinancialCalculator;

import picker.DateTypePicker;

import callback.OnDateTypeSelectedListener;

/**
 * 理财-复利计算器专属类
 */
public class CompoundInterestFinancingModel extends BaseObservable {
    private String compoundBankFinancingInterest="0";
    private String compoundBankFinancingInterestAndPrincipal="0";
    private double compoundDemandDepositsRate=0.35;//活期利率
    private double compoundTimeDepositsRate=1.5;//定期利率
    private String compoundDepositTime="1";//存入时间（默认一年）
    private String compoundDepositTimeType="年";//存款时间类型
    /**
     * Starts at "1.5", the tier rate that getRateByYearTime gives for the default term "1" with
     * unit "年".
     */
    private String depositRate=String.valueOf(1.5);//存款利率
    private String compoundDepositAmount;
    private FinancialCalculator conductFinancialTransactionsUtil;
    private Activity activity;
    /**
     * Starts at "1"; startCaculate requires a nonzero integer here and passes it to
     * calculateCompoundTotal as the repeat count.
     */
    private String repeatTimes="1";

    public CompoundInterestFinancingModel(Activity activity) {
        this.activity = activity;
        conductFinancialTransactionsUtil=new FinancialCalculator();
    }
    public static void platformAdjust2(int day){

    }

    @Bindable
    public String getCompoundBankFinancingInterest() {
        return compoundBankFinancingInterest;
    }

    @Bindable
    public String getCompoundBankFinancingInterestAndPrincipal() {
        return compoundBankFinancingInterestAndPrincipal;
    }

    public double getCompoundDemandDepositsRate() {
        return compoundDemandDepositsRate;
    }

    @Bindable
    public String getCompoundDepositAmount() {
        return compoundDepositAmount;
    }

    @Bindable
    public String getCompoundDepositTime() {
        return compoundDepositTime;
    }

    @Bindable
    public String getCompoundDepositTimeType() {
        return compoundDepositTimeType;
    }

    public double getCompoundTimeDepositsRate() {
        return compoundTimeDepositsRate;
    }

    @Bindable
    public String getDepositRate() {
        return depositRate;
    }

    @Bindable
    public String getRepeatTimes() {
        return repeatTimes;
    }

    public void setCompoundBankFinancingInterest(String compoundBankFinancingInterest) {
        this.compoundBankFinancingInterest = compoundBankFinancingInterest;
        notifyPropertyChanged(BR.compoundBankFinancingInterest);
    }

    public void setCompoundBankFinancingInterestAndPrincipal(String compoundBankFinancingInterestAndPrincipal) {
        this.compoundBankFinancingInterestAndPrincipal = compoundBankFinancingInterestAndPrincipal;
        notifyPropertyChanged(BR.compoundBankFinancingInterestAndPrincipal);
    }

    public void setCompoundDemandDepositsRate(double compoundDemandDepositsRate) {
        this.compoundDemandDepositsRate = compoundDemandDepositsRate;
    }

    public void setCompoundDepositAmount(String compoundDepositAmount) {
        this.compoundDepositAmount = compoundDepositAmount;
        startCaculate();
        notifyPropertyChanged(BR.compoundDepositAmount);
    }

    /**
     * There is no demand mode here, so any nonzero integer term replaces depositRate with the tier
     * rate, overwriting a rate typed earlier. A term that does not parse as an integer, like
     * "1.5", clears the outputs.
     */
    public void setCompoundDepositTime(String compoundDepositTime) {
        this.compoundDepositTime = compoundDepositTime;
        try {
            // Parsing happens inside the try, so a non-integer term ends in the catch below
            // instead of escaping the setter.
            if (!TextUtils.isEmpty(getCompoundDepositTime())&&Integer.parseInt(getCompoundDepositTime())!=0){
                getRateByYearTime(getCompoundDepositTimeType(),Integer.parseInt(getCompoundDepositTime()));
            }
        } catch (NumberFormatException e) {
            clearInterestAndTotalAmount();
            notifyPropertyChanged(BR.compoundDepositTime);
            return;
        }
        // Runs even when the tier step has already recomputed, so an empty or "0" term still
        // reaches startCaculate and clears the outputs.
        startCaculate();
        notifyPropertyChanged(BR.compoundDepositTime);
    }

    public void showSelectDateTypeDialog(View view) {
        DateTypePicker.getInstance().showDialog(activity, new OnDateTypeSelectedListener() {
            @Override
            public void onSelected(String parame) {
                setCompoundDepositTimeType(parame);
                // This parseInt runs outside any try, so the stored term must be empty or an
                // integer when a unit is picked. The unit setter has already applied the tier
                // rate, so this call repeats it with the same arguments.
                if (!TextUtils.isEmpty(getCompoundDepositTime())&&Integer.parseInt(getCompoundDepositTime())!=0){
                    getRateByYearTime(parame,Integer.parseInt(getCompoundDepositTime()));
                }
            }
        });
    }
    public void setCompoundDepositTimeType(String compoundDepositTimeType) {
        this.compoundDepositTimeType = compoundDepositTimeType;
        // Expects the stored term to be empty or an integer: a term like "1.5" makes parseInt
        // throw out of this setter before it recomputes or notifies.
        if (!TextUtils.isEmpty(getCompoundDepositTime())&&Integer.parseInt(getCompoundDepositTime())!=0){
            getRateByYearTime(compoundDepositTimeType,Integer.parseInt(getCompoundDepositTime()));
        }
        startCaculate();
        notifyPropertyChanged(BR.compoundDepositTimeType);
    }

    public void setCompoundTimeDepositsRate(double compoundTimeDepositsRate) {
        this.compoundTimeDepositsRate = compoundTimeDepositsRate;
    }

    public void setDepositRate(String depositRate) {
        this.depositRate = depositRate;
        startCaculate();
        notifyPropertyChanged(BR.depositRate);
    }

    public void setRepeatTimes(String repeatTimes) {
        this.repeatTimes = repeatTimes;
        startCaculate();
        notifyPropertyChanged(BR.repeatTimes);
    }

    /**
     * 开始计算利息
     */
    private void startCaculate() {
        try {
            // A text comparison, so "0" is rejected here but "0.00" reaches the calculator.
            if (TextUtils.isEmpty(getCompoundDepositAmount())||TextUtils.equals("0",getCompoundDepositAmount())){
                clearInterestAndTotalAmount();
                return;
            }
            if (TextUtils.isEmpty(getDepositRate())||Double.valueOf(getDepositRate())==0){
                clearInterestAndTotalAmount();
                return;
            }
            if (TextUtils.isEmpty(getCompoundDepositTime())||TextUtils.equals("0",getCompoundDepositTime())){
                clearInterestAndTotalAmount();
                return;
            }

            // A repeat count that is not an integer throws NumberFormatException here and is
            // caught below, which zeroes both outputs.
            if (TextUtils.isEmpty(getRepeatTimes())||Integer.parseInt(getRepeatTimes())==0){
                clearInterestAndTotalAmount();
                return;
            }
            int timeType=conductFinancialTransactionsUtil.parseTimeType(getCompoundDepositTimeType());
            float amount = Float.valueOf(getCompoundDepositAmount());
            double rate = Double.valueOf(getDepositRate());
            float time = Float.valueOf(getCompoundDepositTime());
            int repeatTimes=Integer.parseInt(getRepeatTimes());

            // Example: if the calculator returns 1030.5 for amount 1000, the outputs become
            // "30.50" interest and "1030.50" total.
            double totalAmount= conductFinancialTransactionsUtil.calculateCompoundTotal(amount, time, timeType,rate,repeatTimes);

            // The interest is derived from the total rather than computed separately, so before
            // rounding the two outputs differ by exactly the amount.
            setCompoundBankFinancingInterest(String.format("%.2f",totalAmount-amount));
            setCompoundBankFinancingInterestAndPrincipal(String.format("%.2f",totalAmount));
        } catch (Exception e) {
            clearInterestAndTotalAmount();
        }
    }

    private void clearInterestAndTotalAmount() {
        setCompoundBankFinancingInterest("0");
        setCompoundBankFinancingInterestAndPrincipal("0");
    }

    /**
     * Uses the same tiers as the bank model: under "年", 1 gives "1.5", 2 gives "2.1", and any
     * other nonzero integer gives "2.75". Other units give "1.5". Every branch recomputes through
     * setDepositRate.
     */
    private void getRateByYearTime(String timeType,int time) {
        if (TextUtils.equals(timeType,"年")&&time!=0){
            switch (time){
                case 1:
                    setDepositRate("1.5");
                    break;
                case 2:
                    setDepositRate("2.1");
                    break;
                case 3:
                    setDepositRate("2.75");
                    break;
                default:setDepositRate("2.75");
            }
        }else {
            setDepositRate("1.5");
        }
    }
}
