/*
 * Nineteen string properties hold a finished salary breakdown for a view bound through data
 * binding: gross and net wages, the personal and company share of five insurances and the
 * provident fund, the income tax, two payment totals and two personal subtotals. A caller fills
 * them one at a time through the setters. There is no bulk setter, so a view bound to several of
 * them refreshes field by field as each notification fires.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;

/**
 * Observable holder for the result screen. Every value is a display string and stays null until
 * its setter runs. The class does no arithmetic and keeps whatever the caller computed, so totals
 * and net pay are only as consistent as the values passed in. Each setter stores its value, then
 * notifies its own BR entry.
 */
public class PersonTaxResultModel extends BaseObservable {

    /**
     * 税前工资
     */
    private String preTaxWages;

    /**
     * 实发工资
     */
    private String paidWages;
    /**
     * 个人养老保险
     */
    private String personPension;
    /**
     * 公司养老保险
     */
    private String companyPension;
    /**
     * 个人失业保险
     */
    private String personUnemployment;
    /**
     * 公司失业保险
     */
    private String companyUnemployment;
    /**
     * 个人工伤保险
     */
    private String personInjuryOnTheJob;
    /**
     * 公司工伤保险
     */
    private String companyInjuryOnTheJob;
    /**
     * 个人生育保险
     */
    private String personBirth;
    /**
     * 公司生育保险
     */
    private String companyBirth;
    /**
     * 个人公积金
     */
    private String personProvidentFund;
    /**
     * 公司公积金
     */
    private String companyProvidentFund;
    /**
     * 个人医疗保险
     */
    private String personMedical;
    /**
     * 公司医疗保险
     */
    private String companyMedical;
    /**
     * 个人所得税
     */
    private String individualIncomeTax;
    /**
     * 个人缴纳总额
     */
    private String individualPaymentAmount;
    /**
     * 单位缴纳总额
     */
    private String unitPaymentAmount;

    public static void platformAdjust22(int isPrivate) {

    }

    @Bindable
    public String getPaidWages() {
        return paidWages;
    }

    /**
     * Net wages text stored as given, so any rounding or formatting has to happen before this
     * call.
     */
    public void setPaidWages(String paidWages) {
        this.paidWages = paidWages;
        notifyPropertyChanged(BR.paidWages);
    }

    @Bindable
    public String getPreTaxWages() {
        return preTaxWages;
    }

    /**
     * Stored as given; nothing here checks it against paidWages or the deductions.
     */
    public void setPreTaxWages(String preTaxWages) {
        this.preTaxWages = preTaxWages;
        notifyPropertyChanged(BR.preTaxWages);
    }

    @Bindable
    public String getUnitPaymentAmount() {
        return unitPaymentAmount;
    }

    /**
     * Company total; it is not summed from the company share fields, so the caller has to keep it
     * equal to their sum for the screen to add up.
     */
    public void setUnitPaymentAmount(String unitPaymentAmount) {
        this.unitPaymentAmount = unitPaymentAmount;
        notifyPropertyChanged(BR.unitPaymentAmount);
    }

    @Bindable
    public String getIndividualPaymentAmount() {
        return individualPaymentAmount;
    }

    /**
     * The parameter name differs from the field, but the value goes into individualPaymentAmount
     * and notifies BR.individualPaymentAmount. Like the company total, it is not derived from the
     * share fields.
     */
    public void setIndividualPaymentAmount(String personalAmountPaid) {
        this.individualPaymentAmount = personalAmountPaid;
        notifyPropertyChanged(BR.individualPaymentAmount);
    }

    @Bindable
    public String getCompanyBirth() {
        return companyBirth;
    }

    public void setCompanyBirth(String companyBirth) {
        this.companyBirth = companyBirth;
        notifyPropertyChanged(BR.companyBirth);
    }

    @Bindable
    public String getCompanyPension() {
        return companyPension;
    }

    public void setCompanyPension(String companyPension) {
        this.companyPension = companyPension;
        notifyPropertyChanged(BR.companyPension);
    }

    @Bindable
    public String getCompanyInjuryOnTheJob() {
        return companyInjuryOnTheJob;
    }

    public void setCompanyInjuryOnTheJob(String companyInjuryOnTheJob) {
        this.companyInjuryOnTheJob = companyInjuryOnTheJob;
        notifyPropertyChanged(BR.companyInjuryOnTheJob);
    }

    @Bindable
    public String getIndividualIncomeTax() {
        return individualIncomeTax;
    }

    /**
     * Tax text stored as given; this class computes no tax from the wages or deductions.
     */
    public void setIndividualIncomeTax(String individualIncomeTax) {
        this.individualIncomeTax = individualIncomeTax;
        notifyPropertyChanged(BR.individualIncomeTax);
    }

    @Bindable
    public String getCompanyMedical() {
        return companyMedical;
    }

    public void setCompanyMedical(String companyMedical) {
        this.companyMedical = companyMedical;
        notifyPropertyChanged(BR.companyMedical);
    }

    @Bindable
    public String getPersonMedical() {
        return personMedical;
    }

    /**
     * Personal medical share as text; setting it does not update individualPaymentAmount or
     * personalSocialSecurity.
     */
    public void setPersonMedical(String personMedical) {
        this.personMedical = personMedical;
        notifyPropertyChanged(BR.personMedical);
    }

    @Bindable
    public String getCompanyProvidentFund() {
        return companyProvidentFund;
    }

    /**
     * Company provident fund share; unitPaymentAmount does not change when this does.
     */
    public void setCompanyProvidentFund(String companyProvidentFund) {
        this.companyProvidentFund = companyProvidentFund;
        notifyPropertyChanged(BR.companyProvidentFund);
    }

    @Bindable
    public String getPersonProvidentFund() {
        return personProvidentFund;
    }

    public void setPersonProvidentFund(String personProvidentFund) {
        this.personProvidentFund = personProvidentFund;
        notifyPropertyChanged(BR.personProvidentFund);
    }

    @Bindable
    public String getPersonBirth() {
        return personBirth;
    }

    public void setPersonBirth(String personBirth) {
        this.personBirth = personBirth;
        notifyPropertyChanged(BR.personBirth);
    }

    @Bindable
    public String getCompanyUnemployment() {
        return companyUnemployment;
    }

    public void setCompanyUnemployment(String companyUnemployment) {
        this.companyUnemployment = companyUnemployment;
        notifyPropertyChanged(BR.companyUnemployment);
    }

    @Bindable
    public String getPersonInjuryOnTheJob() {
        return personInjuryOnTheJob;
    }

    public void setPersonInjuryOnTheJob(String personInjuryOnTheJob) {
        this.personInjuryOnTheJob = personInjuryOnTheJob;
        notifyPropertyChanged(BR.personInjuryOnTheJob);
    }

    @Bindable
    public String getPersonUnemployment() {
        return personUnemployment;
    }

    public void setPersonUnemployment(String personUnemployment) {
        this.personUnemployment = personUnemployment;
        notifyPropertyChanged(BR.personUnemployment);
    }

    @Bindable
    public String getPersonPension() {
        return personPension;
    }

    public void setPersonPension(String personPension) {
        this.personPension = personPension;
        notifyPropertyChanged(BR.personPension);
    }

    /**
     * Reads a field declared near the end of the class; Java lets a method use a field declared
     * later, so this order has no effect.
     */
    @Bindable
    public String getPersonalSocialSecurity() {
        return personalSocialSecurity;
    }

    /**
     * Personal social insurance subtotal, kept apart from personalAccumulationFund; whatever the
     * caller puts in either one is shown as is.
     */
    public void setPersonalSocialSecurity(String personalSocialSecurity) {
        this.personalSocialSecurity = personalSocialSecurity;
        notifyPropertyChanged(BR.personalSocialSecurity);
    }

    @Bindable
    public String getPersonalAccumulationFund() {
        return personalAccumulationFund;
    }

    /**
     * Notifies BR.personalAccumulationFund; the value is independent of personProvidentFund, even
     * though both describe the personal fund share.
     */
    public void setPersonalAccumulationFund(String personalAccumulationFund) {
        this.personalAccumulationFund = personalAccumulationFund;
        notifyPropertyChanged(BR.personalAccumulationFund);
    }

    /**
     * 个人社保
     */
    private String personalSocialSecurity;
    /**
     * 个人公积金
     */
    private String personalAccumulationFund;
}
