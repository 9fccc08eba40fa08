/*
 * Holds editable custom rates and base limits for the tax calculator as bindable strings with
 * defaults, so bound fields show those defaults on first display. Personal and company values come
 * in matching pairs for each insurance kind plus provident fund, and two min/max pairs bound the
 * bases. Each setter stores the text and then notifies only its own BR id; nothing is parsed or
 * validated here.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;

/**
 * 个税计算 - 自定义税率
 */

public class PersonCustomTaxRateModel extends BaseObservable{

    public static void platformAdjust2(int i) {}

    /**
     * Defaults are plain text, so a bound field shows them exactly as written, for example "8.0"
     * with one decimal place.
     */
    private String personPension = "8.0";//个人养老

    @Bindable
    public String getPersonPension() {
        return personPension;
    }

    public void setPersonPension(String personPension) {
        this.personPension = personPension;
        notifyPropertyChanged(BR.personPension);
    }

    private String personMedical = "2.0";//个人医疗

    @Bindable
    public String getPersonMedical() {
        return personMedical;
    }

    public void setPersonMedical(String personMedical) {
        this.personMedical = personMedical;
        notifyPropertyChanged(BR.personMedical);
    }

    private String personUnemployment = "0.4";//个人失业

    @Bindable
    public String getPersonUnemployment() {
        return personUnemployment;
    }

    public void setPersonUnemployment(String personUnemployment) {
        this.personUnemployment = personUnemployment;
        notifyPropertyChanged(BR.personUnemployment);
    }

    /**
     * The personal injury and birth defaults are both "0.0", while the matching company defaults
     * below are "0.2" and "0.8".
     */
    private String personInjuryOnTheJob = "0.0";//个人工伤

    @Bindable
    public String getPersonInjuryOnTheJob() {
        return personInjuryOnTheJob;
    }

    public void setPersonInjuryOnTheJob(String personInjuryOnTheJob) {
        this.personInjuryOnTheJob = personInjuryOnTheJob;
        notifyPropertyChanged(BR.personInjuryOnTheJob);
    }


    private String personBirth = "0.0";//个人生育
    @Bindable
    public String getPersonBirth() {
        return personBirth;
    }

    public void setPersonBirth(String personBirth) {
        this.personBirth = personBirth;
        notifyPropertyChanged(BR.personBirth);
    }

    private String personProvidentFund = "5.0";//个人公积金

    @Bindable
    public String getPersonProvidentFund() {
        return personProvidentFund;
    }

    public void setPersonProvidentFund(String personProvidentFund) {
        this.personProvidentFund = personProvidentFund;
        notifyPropertyChanged(BR.personProvidentFund);
    }


    /**
     * Company defaults follow the personal list in the same order: pension, medical, unemployment,
     * injury, birth, provident fund.
     */
    private String companyPension = "16.0";//公司养老

    @Bindable
    public String getCompanyPension() {
        return companyPension;
    }

    public void setCompanyPension(String companyPension) {
        this.companyPension = companyPension;
        notifyPropertyChanged(BR.companyPension);
    }

    private String companyMedical = "6.5";//公司医疗
    @Bindable
    public String getCompanyMedical() {
        return companyMedical;
    }

    public void setCompanyMedical(String companyMedical) {
        this.companyMedical = companyMedical;
        notifyPropertyChanged(BR.companyMedical);
    }

    private String companyUnemployment = "0.6";//公司失业

    @Bindable
    public String getCompanyUnemployment() {
        return companyUnemployment;
    }

    public void setCompanyUnemployment(String companyUnemployment) {
        this.companyUnemployment = companyUnemployment;
        notifyPropertyChanged(BR.companyUnemployment);
    }

    private String companyInjuryOnTheJob = "0.2";//公司工伤

    @Bindable
    public String getCompanyInjuryOnTheJob() {
        return companyInjuryOnTheJob;
    }

    public void setCompanyInjuryOnTheJob(String companyInjuryOnTheJob) {
        this.companyInjuryOnTheJob = companyInjuryOnTheJob;
        notifyPropertyChanged(BR.companyInjuryOnTheJob);
    }

    private String companyBirth = "0.8";//公司生育

    @Bindable
    public String getCompanyBirth() {
        return companyBirth;
    }

    public void setCompanyBirth(String companyBirth) {
        this.companyBirth = companyBirth;
        notifyPropertyChanged(BR.companyBirth);
    }

    private String companyProvidentFund = "5.0";//公司公积金
    @Bindable
    public String getCompanyProvidentFund() {
        return companyProvidentFund;
    }

    public void setCompanyProvidentFund(String companyProvidentFund) {
        this.companyProvidentFund = companyProvidentFund;
        notifyPropertyChanged(BR.companyProvidentFund);
    }

    /**
     * Min and max are independent fields. Setting min to "30000" against the default max "23118.0"
     * is stored unchanged, so any ordering check must happen in the caller.
     */
    private String minSocialSecurity = "4624.0";//最小社保基数
    @Bindable
    public String getMinSocialSecurity() {
        return minSocialSecurity;
    }

    public void setMinSocialSecurity(String minSocialSecurity) {
        this.minSocialSecurity = minSocialSecurity;
        notifyPropertyChanged(BR.minSocialSecurity);
    }

    private String maxSocialSecurity = "23118.0";//最大社保基数

    @Bindable
    public String getMaxSocialSecurity() {
        return maxSocialSecurity;
    }

    public void setMaxSocialSecurity(String maxSocialSecurity) {
        this.maxSocialSecurity = maxSocialSecurity;
        notifyPropertyChanged(BR.maxSocialSecurity);
    }

    /**
     * The provident fund max default equals the social security max default, but the two are
     * separate fields, and editing one leaves the other as it is.
     */
    private String minProvidentFund = "2273.0";//最小公积金

    @Bindable
    public String getMinProvidentFund() {
        return minProvidentFund;
    }

    public void setMinProvidentFund(String minProvidentFund) {
        this.minProvidentFund = minProvidentFund;
        notifyPropertyChanged(BR.minProvidentFund);
    }

    private String maxProvidentFund = "23118.0";//最大公积金

    @Bindable
    public String getMaxProvidentFund() {
        return maxProvidentFund;
    }

    public void setMaxProvidentFund(String maxProvidentFund) {
        this.maxProvidentFund = maxProvidentFund;
        notifyPropertyChanged(BR.maxProvidentFund);
    }
}
