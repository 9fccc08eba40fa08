/*
 * Plain holder for one payroll calculation: personal and company contribution amounts for each
 * insurance type and the housing fund, the fund contribution bases, cumulative totals, gross pay,
 * take-home pay and tax. It computes nothing itself; each value is written and read through its
 * own accessor, and unset fields read as 0.0. Although it extends BaseObservable, no getter is
 * @Bindable and no setter calls notifyPropertyChanged, so bound views are not told when values
 * change.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;

public class PersonTaxBean extends BaseObservable {

    /**
     * Personal share for each insurance type and the housing fund; each one has a company
     * counterpart in the next group.
     */
    private double personPesion;//个人养老保险
    private double personMedical;//个人医疗保险
    private double personBirth;//个人生育保险
    private double personInjuryOnTheJob;//个人工伤保险
    private double personUnemployment;//个人失业保险
    private double personProvidentFund;//个人住房公积金


    /**
     * Company share, one field per personal field above; nothing here links a company value to its
     * personal counterpart.
     */
    private double companyPension;//公司养老保险
    private double companyMedical;//公司医疗保险
    private double companyBirth;//公司生育保险
    private double companyInjuryOnTheJob;//公司工伤保险
    private double companyUnemployment;//公司失业保险
    private double companyProvidentFund;//公司住房公积金


    /**
     * Stored separately from personPesion above; neither field is derived from the other or kept
     * in step with it.
     */
    private double personPension;//个人养老个人总计
    /**
     * One contribution base is kept for each side, and nothing here requires the two to be equal.
     */
    private double personProvidentFundPay;//缴存工资
    private double companyProvidentFundPay;//缴存工资
    /**
     * Totals are stored as given rather than summed from the fields above, so whatever sets them
     * must compute them.
     */
    private double personPayForAll;//累计总额个人
    private double companyPayForAll;//累计总额单位

    /**
     * Gross pay, take-home pay and tax are stored as given; nothing here checks that take-home pay
     * equals gross pay less deductions and tax.
     */
    private double grossPay;//工资总额
    private double paidWages;//实发工资

    private double personTax;//个税

    public static void platformAdjust2(int x) {
    }

    /**
     * Getters return the raw doubles with no rounding.
     */
    public double getCompanyBirth() {
        return companyBirth;
    }

    public double getCompanyInjuryOnTheJob() {
        return companyInjuryOnTheJob;
    }

    public double getCompanyMedical() {
        return companyMedical;
    }

    public double getCompanyPayForAll() {
        return companyPayForAll;
    }

    public double getCompanyPension() {
        return companyPension;
    }

    public double getCompanyProvidentFund() {
        return companyProvidentFund;
    }

    public double getCompanyProvidentFundPay() {
        return companyProvidentFundPay;
    }

    public double getCompanyUnemployment() {
        return companyUnemployment;
    }

    public double getGrossPay() {
        return grossPay;
    }

    public double getPaidWages() {
        return paidWages;
    }

    public double getPersonBirth() {
        return personBirth;
    }

    public double getPersonInjuryOnTheJob() {
        return personInjuryOnTheJob;
    }

    public double getPersonMedical() {
        return personMedical;
    }

    public double getPersonPayForAll() {
        return personPayForAll;
    }

    /**
     * Reads the personPension field, which is distinct from the one read by getPersonPesion.
     */
    public double getPersonPension() {
        return personPension;
    }

    public double getPersonPesion() {
        return personPesion;
    }

    public double getPersonProvidentFund() {
        return personProvidentFund;
    }

    public double getPersonProvidentFundPay() {
        return personProvidentFundPay;
    }

    public double getPersonTax() {
        return personTax;
    }

    public double getPersonUnemployment() {
        return personUnemployment;
    }

    /**
     * Setters accept any double, including negative values or NaN, without checking.
     */
    public void setCompanyBirth(double companyBirth) {
        this.companyBirth = companyBirth;
    }

    public void setCompanyInjuryOnTheJob(double companyInjuryOnTheJob) {
        this.companyInjuryOnTheJob = companyInjuryOnTheJob;
    }

    public void setCompanyMedical(double companyMedical) {
        this.companyMedical = companyMedical;
    }

    public void setCompanyPayForAll(double companyPayForAll) {
        this.companyPayForAll = companyPayForAll;
    }

    public void setCompanyPension(double companyPension) {
        this.companyPension = companyPension;
    }

    public void setCompanyProvidentFund(double companyProvidentFund) {
        this.companyProvidentFund = companyProvidentFund;
    }

    public void setCompanyProvidentFundPay(double companyProvidentFundPay) {
        this.companyProvidentFundPay = companyProvidentFundPay;
    }

    public void setCompanyUnemployment(double companyUnemployment) {
        this.companyUnemployment = companyUnemployment;
    }

    public void setGrossPay(double grossPay) {
        this.grossPay = grossPay;
    }

    public void setPaidWages(double paidWages) {
        this.paidWages = paidWages;
    }

    public void setPersonBirth(double personBirth) {
        this.personBirth = personBirth;
    }

    public void setPersonInjuryOnTheJob(double personInjuryOnTheJob) {
        this.personInjuryOnTheJob = personInjuryOnTheJob;
    }

    public void setPersonMedical(double personMedical) {
        this.personMedical = personMedical;
    }

    public void setPersonPayForAll(double personPayForAll) {
        this.personPayForAll = personPayForAll;
    }

    public void setPersonPension(double personPension) {
        this.personPension = personPension;
    }

    /**
     * Writes only personPesion and leaves personPension unchanged.
     */
    public void setPersonPesion(double personPesion) {
        this.personPesion = personPesion;
    }

    public void setPersonProvidentFund(double personProvidentFund) {
        this.personProvidentFund = personProvidentFund;
    }

    public void setPersonProvidentFundPay(double personProvidentFundPay) {
        this.personProvidentFundPay = personProvidentFundPay;
    }

    public void setPersonTax(double personTax) {
        this.personTax = personTax;
    }

    public void setPersonUnemployment(double personUnemployment) {
        this.personUnemployment = personUnemployment;
    }
}
