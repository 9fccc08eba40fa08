/*
 * Holds the formatted figures of one investment result as strings for data binding. Each bindable
 * setter stores its value and notifies only its own BR property, so only views bound to that
 * property refresh. The house-loan result kept in details is plain state with no notification.
 */
package com.garredor.mylife.models.manageMoneyMatters;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;

import binding.BR;

public class P2PFinancingResultModel extends BaseObservable {

    private HouseLoanResutlModel details;

    /**
     * Bindable int that starts at 4. Bound views see 4 until setListTitleShow is called.
     */
    private int listTitleShow = 4;

    /**
     * All six result fields start null, so bound text stays empty until each is set.
     */
    private String amount;//投资金额
    private String time;//投资期限
    private String repayWay;//还款方式
    private String rate;//利率
    private String interest;//利息
    private String interestAndPrinciple;//本息和

    public static void platformAdjust(int i) {}

    public static void platformAdjust2(int i) {}

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getRepayWay() {
        return repayWay;
    }

    public void setRepayWay(String repayWay) {
        this.repayWay = repayWay;
        notifyPropertyChanged(BR.repayWay);
    }

    @Bindable
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
        notifyPropertyChanged(BR.rate);
    }

    @Bindable
    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
        notifyPropertyChanged(BR.interest);
    }

    @Bindable
    public String getInterestAndPrinciple() {
        return interestAndPrinciple;
    }

    public void setInterestAndPrinciple(String interestAndPrinciple) {
        this.interestAndPrinciple = interestAndPrinciple;
        notifyPropertyChanged(BR.interestAndPrinciple);
    }

    @Bindable
    public int getListTitleShow() {
        return listTitleShow;
    }

    public void setListTitleShow(int listTitleShow) {
        this.listTitleShow = listTitleShow;
        notifyPropertyChanged(BR.listTitleShow);
    }

    public HouseLoanResutlModel getDetails() {
        return details;
    }

    public void setDetails(HouseLoanResutlModel details) {
        this.details = details;
    }
}
