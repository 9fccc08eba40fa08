/*
 * Holds the two inputs of the annual-bonus tax screen, pre-tax pay and bonus, as strings that
 * bound views read and write. Each setter notifies its own BR property, and both values start
 * null, so callers must handle null before parsing.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;

/**
 * 个税计算 - 年终奖
 */

public class PersonAnnualBonusTaxModel extends BaseObservable {

    public static void platformAdjust2(int i) {}

    private String preWages;//税前工资

    @Bindable
    public String getPreWages() {
        return preWages;
    }

    public void setPreWages(String preWages) {
        this.preWages = preWages;
        notifyPropertyChanged(BR.preWages);
    }


    private String annualBonus;//年终奖

    @Bindable
    public String getAnnualBonus() {
        return annualBonus;
    }

    public void setAnnualBonus(String annualBonus) {
        this.annualBonus = annualBonus;
        notifyPropertyChanged(BR.annualBonus);
    }


}
