/*
 * Carries the tax form's inputs and rate strings as one Serializable value, so they can go where a
 * Serializable is accepted and a live observable model cannot. It mirrors the data fields of
 * PersonTaxModel by name but leaves out the Context, the two RadioButtons, the Drawable and the
 * visibility ints, none of which are serializable data. Its accessors just store and return, with
 * no notification, parsing or checks, so whoever fills it must copy every field the receiver
 * needs.
 */
package com.garredor.mylife.models.personrate;

import java.io.Serializable;

/**
 * Defaults differ from the form model: fullPayment starts true as there, but payTheCity and the
 * tax starting point start null rather than holding a city name and "5000", so a copy that skips
 * them carries nulls.
 */
public class PersonTaxToResultBean implements Serializable {
    /**
     * 全额缴纳
     */
    private boolean fullPayment = true;
    /**
     * 部分缴纳
     */
    private boolean partialPayment;

    /**
     * Total payment text with no default; stays null unless setAllPay is called.
     */
    private String allPay;
    /**
     * 缴纳城市
     */
    private String payTheCity;
    /**
     * 社保缴费基数
     */
    private String socialSecurityBase;
    /**
     * 公积金缴费基数
     */
    private String baseOfProvidentFund;
    /**
     * 专项附加扣除
     */
    private String specialAdditionalDeduction;
    /**
     * 社保缴费基数下限
     */
    private String minSocialSecurityBase;
    /**
     * 社保缴费基数上限
     */
    private String maxSocialSecurityBase;
    /**
     * 公积金基数下限
     */
    private String minBaseOfProvidentFund;
    /**
     * 公积金基数上限
     */
    private String maxBaseOfProvidentFund;

    /**
     * 个人所得税起征点
     */
    private String startingPointOfIndividualIncomeTax;

    /**
     * The two mode flags are stored independently, so the bean can hold both true or both false if
     * the source model did.
     */
    public boolean isFullPayment() {
        return fullPayment;
    }

    public void setFullPayment(boolean fullPayment) {
        this.fullPayment = fullPayment;
    }

    public boolean isPartialPayment() {
        return partialPayment;
    }

    public void setPartialPayment(boolean partialPayment) {
        this.partialPayment = partialPayment;
    }

    public String getAllPay() {
        return allPay;
    }

    public void setAllPay(String allPay) {
        this.allPay = allPay;
    }

    public String getPayTheCity() {
        return payTheCity;
    }

    /**
     * No default city here; a receiver gets null unless the sender set it.
     */
    public void setPayTheCity(String payTheCity) {
        this.payTheCity = payTheCity;
    }

    public String getSocialSecurityBase() {
        return socialSecurityBase;
    }

    /**
     * Stored as text without checking it against minSocialSecurityBase and maxSocialSecurityBase;
     * any parsing or clamping is left to the consumer.
     */
    public void setSocialSecurityBase(String socialSecurityBase) {
        this.socialSecurityBase = socialSecurityBase;
    }

    public String getBaseOfProvidentFund() {
        return baseOfProvidentFund;
    }

    public void setBaseOfProvidentFund(String baseOfProvidentFund) {
        this.baseOfProvidentFund = baseOfProvidentFund;
    }

    public String getSpecialAdditionalDeduction() {
        return specialAdditionalDeduction;
    }

    /**
     * Deduction text is kept as given; an empty or non-numeric value reaches the receiver
     * unchanged.
     */
    public void setSpecialAdditionalDeduction(String specialAdditionalDeduction) {
        this.specialAdditionalDeduction = specialAdditionalDeduction;
    }

    public String getMinSocialSecurityBase() {
        return minSocialSecurityBase;
    }

    /**
     * The four base limits are kept as text next to the inputs, so a receiver can read them from
     * this bean alone.
     */
    public void setMinSocialSecurityBase(String minSocialSecurityBase) {
        this.minSocialSecurityBase = minSocialSecurityBase;
    }

    public String getMaxSocialSecurityBase() {
        return maxSocialSecurityBase;
    }

    public void setMaxSocialSecurityBase(String maxSocialSecurityBase) {
        this.maxSocialSecurityBase = maxSocialSecurityBase;
    }

    public String getMinBaseOfProvidentFund() {
        return minBaseOfProvidentFund;
    }

    public void setMinBaseOfProvidentFund(String minBaseOfProvidentFund) {
        this.minBaseOfProvidentFund = minBaseOfProvidentFund;
    }

    public String getMaxBaseOfProvidentFund() {
        return maxBaseOfProvidentFund;
    }

    public void setMaxBaseOfProvidentFund(String maxBaseOfProvidentFund) {
        this.maxBaseOfProvidentFund = maxBaseOfProvidentFund;
    }

    public String getStartingPointOfIndividualIncomeTax() {
        return startingPointOfIndividualIncomeTax;
    }

    /**
     * No default here; a receiver that parses this value must handle null when the sender never
     * set it.
     */
    public void setStartingPointOfIndividualIncomeTax(String startingPointOfIndividualIncomeTax) {
        this.startingPointOfIndividualIncomeTax = startingPointOfIndividualIncomeTax;
    }

    /**
     * The rate accessors read fields declared after all the methods; Java resolves them regardless
     * of declaration order.
     */
    public String getEndowmentInsurancePersonal() {
        return endowmentInsurancePersonal;
    }

    public void setEndowmentInsurancePersonal(String endowmentInsurancePersonal) {
        this.endowmentInsurancePersonal = endowmentInsurancePersonal;
    }

    public String getEndowmentInsuranceCompany() {
        return endowmentInsuranceCompany;
    }

    /**
     * Each rate pair, personal and company, is set separately, so filling one side leaves the
     * other null.
     */
    public void setEndowmentInsuranceCompany(String endowmentInsuranceCompany) {
        this.endowmentInsuranceCompany = endowmentInsuranceCompany;
    }

    public String getUnemploymentPersonal() {
        return unemploymentPersonal;
    }

    public void setUnemploymentPersonal(String unemploymentPersonal) {
        this.unemploymentPersonal = unemploymentPersonal;
    }

    public String getUnemploymentCompany() {
        return unemploymentCompany;
    }

    public void setUnemploymentCompany(String unemploymentCompany) {
        this.unemploymentCompany = unemploymentCompany;
    }

    public String getIndustrialInjuryPersonal() {
        return industrialInjuryPersonal;
    }

    public void setIndustrialInjuryPersonal(String industrialInjuryPersonal) {
        this.industrialInjuryPersonal = industrialInjuryPersonal;
    }

    public String getIndustrialInjuryCompany() {
        return industrialInjuryCompany;
    }

    public void setIndustrialInjuryCompany(String industrialInjuryCompany) {
        this.industrialInjuryCompany = industrialInjuryCompany;
    }

    public String getBirthPersonal() {
        return birthPersonal;
    }

    public void setBirthPersonal(String birthPersonal) {
        this.birthPersonal = birthPersonal;
    }

    public String getBirthCompany() {
        return birthCompany;
    }

    public void setBirthCompany(String birthCompany) {
        this.birthCompany = birthCompany;
    }

    public String getAccumulationFundPerson() {
        return accumulationFundPerson;
    }

    public void setAccumulationFundPerson(String accumulationFundPerson) {
        this.accumulationFundPerson = accumulationFundPerson;
    }

    public String getAccumulationFundCompany() {
        return accumulationFundCompany;
    }

    public void setAccumulationFundCompany(String accumulationFundCompany) {
        this.accumulationFundCompany = accumulationFundCompany;
    }

    public String getMedicalCarePersonal() {
        return medicalCarePersonal;
    }

    public void setMedicalCarePersonal(String medicalCarePersonal) {
        this.medicalCarePersonal = medicalCarePersonal;
    }

    public String getMedicalCareCompany() {
        return medicalCareCompany;
    }

    /**
     * Last rate setter; like the others it keeps the string exactly as passed, with no copy or
     * validation.
     */
    public void setMedicalCareCompany(String medicalCareCompany) {
        this.medicalCareCompany = medicalCareCompany;
    }

    /**
     * 养老保险个人
     */
    private String endowmentInsurancePersonal;
    /**
     * 养老保险公司
     */
    private String endowmentInsuranceCompany;
    /**
     * 失业保险个人
     */
    private String unemploymentPersonal;
    /**
     * 失业保险公司
     */
    private String unemploymentCompany;
    /**
     * 工伤保险个人
     */
    private String industrialInjuryPersonal;
    /**
     * 工伤保险公司
     */
    private String industrialInjuryCompany;
    /**
     * 生育保险个人
     */
    private String birthPersonal;
    /**
     * 生育保险公司
     */
    private String birthCompany;
    /**
     * 公积金个人
     */
    private String accumulationFundPerson;
    /**
     * 公积金公司
     */
    private String accumulationFundCompany;
    /**
     * 医疗保险个人
     */
    private String medicalCarePersonal;
    /**
     * 医疗保险公司
     */
    private String medicalCareCompany;

    public static void platformAdjust2(int isPrivate) {

    }
}
