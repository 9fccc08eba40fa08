/*
 * Holds three result strings for the annual-bonus tax screen: pre-tax pay, take-home pay and tax.
 * Each setter stores its value and then calls notifyPropertyChanged with its own BR id, so only
 * the matching bound view updates, and all three start null.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;

/**
 * 个税计算 - 年终奖结果
 */

public class PersonAnnualBonusResultModel extends BaseObservable {

    public static void platformAdjust2(int i) {}

    private String preTaxWages;//税前工资

    @Bindable
    public String getPreTaxWages() {
        return preTaxWages;
    }

    /**
     * No derivation happens here; keeping the three values consistent is up to whoever sets them.
     */
    public void setPreTaxWages(String preTaxWages) {
        this.preTaxWages = preTaxWages;
        notifyPropertyChanged(BR.preTaxWages);
    }

    private String gainWages;//到手工资

    @Bindable
    public String getGainWages() {
        return gainWages;
    }

    public void setGainWages(String gainWages) {
        this.gainWages = gainWages;
        notifyPropertyChanged(BR.gainWages);
    }

    private String individualIncomeTax;//个税

    @Bindable
    public String getIndividualIncomeTax() {
        return individualIncomeTax;
    }

    public void setIndividualIncomeTax(String individualIncomeTax) {
        this.individualIncomeTax = individualIncomeTax;
        notifyPropertyChanged(BR.individualIncomeTax);
    }


}
