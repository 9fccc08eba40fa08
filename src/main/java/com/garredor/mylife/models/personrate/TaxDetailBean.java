/*
 * Holds the personal and company social insurance and housing provident fund rates, plus the lower
 * and upper contribution bases, each as a mutable float with a default set where it is declared.
 * Every getter returns its field unchanged, and every setter stores its argument with no range
 * check. A caller can therefore set a negative rate or a minimum base above the maximum, and the
 * bean keeps it as given. No method combines the values; applying a rate to a salary and limiting
 * it by the bases is left to the code that holds the bean.
 */
package com.garredor.mylife.models.personrate;

import java.io.Serializable;

/**
 * Serializable with only primitive float fields, so a whole instance, including values changed
 * through the setters, can be passed through Java serialization, for example as an Intent or
 * Bundle extra.
 */
public class TaxDetailBean implements Serializable {
    //个人社保费率
    private float personPension = 8f;//个人缴纳养老保险
    /**
     * Rates are stored as bare numbers such as 8 and 2, and nothing in this class divides them by
     * 100, so their unit is fixed only by the code that reads them.
     */
    private float personMedical = 2f;//个人缴纳医疗保险
    /**
     * 0.4f and 0.6f have no exact binary float form, so sums built from them come out near the
     * decimal value rather than exactly on it.
     */
    private float personUnemployment = 0.4f;//个人缴纳失业保险
    /**
     * Injury and maternity default to 0 on the personal side, so the six personal defaults sum to
     * 8 + 2 + 0.4 + 0 + 0 + 5 = 15.4.
     */
    private float personInjuryOnTheJob = 0;//个人缴纳工伤保险
    private float personBirth = 0;//个人缴纳生育保险
    //个人公积金费率
    private float personProvidentFund = 5f;//个人缴纳公积金

    //公司社保费率
    private float companyPension = 16f;//公司缴纳养老保险
    /**
     * The six company defaults sum to 16 + 6.5 + 0.6 + 0.2 + 0.8 + 5 = 29.1 including the
     * provident fund, against 15.4 on the personal side.
     */
    private float companyMedical = 6.5f;//公司缴纳医疗保险
    private float companyUnemployment = 0.6f;//公司缴纳失业保险
    private float companyInjuryOnTheJob = 0.2f;//公司缴纳工伤保险
    private float companyBirth = 0.8f;//公司缴纳生育保险
    //公司公积金费率
    private float companyProvidentFund = 5f;//公司缴纳公积金

    /**
     * Social security and provident fund keep separate bounds, so the same salary can be limited
     * differently for each; no method checks that a minimum stays at or below its maximum.
     */
    private float minSocialSecurityBase = 2697;//社保最低基数
    private float maxSocialSecurityBase = 16179;//社保最高基数
    private float minBaseOfProvidentFund = 1780;//公积金最低基数
    private float maxBaseOfProvidentFund = 21498;//公积金最高基数

    public static void platformAdjust2(int i) {
    }

    public float getPersonPension() {
        return personPension;
    }

    public void setPersonPension(float personPension) {
        this.personPension = personPension;
    }

    public float getPersonMedical() {
        return personMedical;
    }

    public void setPersonMedical(float personMedical) {
        this.personMedical = personMedical;
    }

    public float getPersonUnemployment() {
        return personUnemployment;
    }

    public void setPersonUnemployment(float personUnemployment) {
        this.personUnemployment = personUnemployment;
    }

    public float getPersonInjuryOnTheJob() {
        return personInjuryOnTheJob;
    }

    public void setPersonInjuryOnTheJob(float personInjuryOnTheJob) {
        this.personInjuryOnTheJob = personInjuryOnTheJob;
    }

    public float getPersonBirth() {
        return personBirth;
    }

    public void setPersonBirth(float personBirth) {
        this.personBirth = personBirth;
    }

    public float getPersonProvidentFund() {
        return personProvidentFund;
    }

    public void setPersonProvidentFund(float personProvidentFund) {
        this.personProvidentFund = personProvidentFund;
    }

    public float getCompanyPension() {
        return companyPension;
    }

    public void setCompanyPension(float companyPension) {
        this.companyPension = companyPension;
    }

    public float getCompanyMedical() {
        return companyMedical;
    }

    public void setCompanyMedical(float companyMedical) {
        this.companyMedical = companyMedical;
    }

    public float getCompanyUnemployment() {
        return companyUnemployment;
    }

    public void setCompanyUnemployment(float companyUnemployment) {
        this.companyUnemployment = companyUnemployment;
    }

    public float getCompanyInjuryOnTheJob() {
        return companyInjuryOnTheJob;
    }

    public void setCompanyInjuryOnTheJob(float companyInjuryOnTheJob) {
        this.companyInjuryOnTheJob = companyInjuryOnTheJob;
    }

    public float getCompanyBirth() {
        return companyBirth;
    }

    public void setCompanyBirth(float companyBirth) {
        this.companyBirth = companyBirth;
    }

    public float getCompanyProvidentFund() {
        return companyProvidentFund;
    }

    public void setCompanyProvidentFund(float companyProvidentFund) {
        this.companyProvidentFund = companyProvidentFund;
    }

    public float getMinSocialSecurityBase() {
        return minSocialSecurityBase;
    }

    public void setMinSocialSecurityBase(float minSocialSecurityBase) {
        this.minSocialSecurityBase = minSocialSecurityBase;
    }

    public float getMaxSocialSecurityBase() {
        return maxSocialSecurityBase;
    }

    public void setMaxSocialSecurityBase(float maxSocialSecurityBase) {
        this.maxSocialSecurityBase = maxSocialSecurityBase;
    }

    public float getMinBaseOfProvidentFund() {
        return minBaseOfProvidentFund;
    }

    public void setMinBaseOfProvidentFund(float minBaseOfProvidentFund) {
        this.minBaseOfProvidentFund = minBaseOfProvidentFund;
    }

    public float getMaxBaseOfProvidentFund() {
        return maxBaseOfProvidentFund;
    }

    public void setMaxBaseOfProvidentFund(float maxBaseOfProvidentFund) {
        this.maxBaseOfProvidentFund = maxBaseOfProvidentFund;
    }
}
