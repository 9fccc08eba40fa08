/*
 * Holds the editable state of a personal income tax and social insurance form for Android data
 * binding. The constructor loads an icon and seeds every per-item rate and base limit through
 * changeRateData, which reads a TaxDetailBean and passes each value as text to its setter. The two
 * payment-mode setters share the RadioButton fields: once both buttons are registered, the
 * selected one gets the checked text color from AppSettings and the other the unchecked color.
 * Partial mode also shows or hides the base inputs by setting payBase. The four base-limit setters
 * and the two button setters store their value without notifying observers.
 */
package com.garredor.mylife.models.personrate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garredor.mylife.R;

import settings.AppSettings;
import binding.BR;

/**
 * Observable state behind the personal tax form. It holds the inputs, the payment mode, visibility
 * flags and per-item rates as strings or ints. Each bindable setter stores its value and then
 * calls notifyPropertyChanged with its own BR entry. A setter that skipped this would
 * leave bound views showing the old value.
 */
public class PersonTaxModel extends BaseObservable {

    /**
     * 上下文
     */
    private  Context context;
    /**
     * 全额缴纳
     */
    private boolean fullPayment = true;
    /**
     * 部分缴纳
     */
    private boolean partialPayment;
    /**
     * 全额缴纳按钮
     */
    private RadioButton fullPaymentBtn;
    /**
     * 部分缴纳按钮
     */
    private RadioButton partialPaymentBtn;
    /**
     * Bindable text with no default, so getAllPay returns null until setAllPay runs.
     */
    private String allPay;
    /**
     * 缴纳城市
     */
    private String payTheCity = "成都";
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
    private String startingPointOfIndividualIncomeTax = "5000";
    /**
     * 缴纳项目
     */
    private int paymentItems = View.GONE;

    /**
     * Icon exposed through a bindable getter; the constructor fills it from R.mipmap.point_right,
     * and setPaymentItemsIcon can swap it later.
     */
    private Drawable paymentItemsIcon;
    /**
     * 缴纳基数
     */
    private int payBase = View.GONE;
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

    /**
     * 税率详情实体
     */
    public TaxDetailBean taxDetailBean;

    /**
     * Needs a usable Context, because the context is kept and is also used right away to load the
     * point_right icon through ContextCompat.
     */
    public PersonTaxModel(Context context) {
        super();
        this.context = context;
        this.paymentItemsIcon = ContextCompat.getDrawable(context, R.mipmap.point_right);
        // The public taxDetailBean field has not been assigned yet, so changeRateData falls back
        // to a new TaxDetailBean and the rates and limits start at whatever that bean returns.
        changeRateData(taxDetailBean);
    }

    @Bindable
    public Drawable getPaymentItemsIcon() {
        return paymentItemsIcon;
    }

    /**
     * Replaces the drawable and notifies BR.paymentItemsIcon, so bound views pick up the new icon.
     */
    public void setPaymentItemsIcon(Drawable paymentItemsIcon) {
        this.paymentItemsIcon = paymentItemsIcon;
        notifyPropertyChanged(BR.paymentItemsIcon);
    }

    /**
     * Copies one rate set into the form. Each of the twelve personal and company rates and the
     * four base limits is read from the bean, turned into text by string concatenation, and passed
     * to its setter. A null argument is replaced by a new TaxDetailBean, so null loads that bean's
     * values instead of throwing. The parameter shadows the public taxDetailBean field, and the
     * field itself is left unchanged.
     */
    public void changeRateData(TaxDetailBean taxDetailBean) {
        if (taxDetailBean == null) {
            taxDetailBean = new TaxDetailBean();
        }
        // Each rate setter notifies its own BR id, so the twelve bound rate fields refresh one at
        // a time as these lines run.
        setEndowmentInsurancePersonal(taxDetailBean.getPersonPension()+"");
        setEndowmentInsuranceCompany(taxDetailBean.getCompanyPension()+"");
        setUnemploymentPersonal(taxDetailBean.getPersonUnemployment()+"");
        setUnemploymentCompany(taxDetailBean.getCompanyUnemployment()+"");
        setIndustrialInjuryPersonal(taxDetailBean.getPersonInjuryOnTheJob()+"");
        setIndustrialInjuryCompany(taxDetailBean.getCompanyInjuryOnTheJob()+"");
        setBirthPersonal(taxDetailBean.getPersonBirth()+"");
        setBirthCompany(taxDetailBean.getCompanyBirth()+"");
        setAccumulationFundPerson(taxDetailBean.getPersonProvidentFund()+"");
        setAccumulationFundCompany(taxDetailBean.getCompanyProvidentFund()+"");
        setMedicalCarePersonal(taxDetailBean.getPersonMedical()+"");
        setMedicalCareCompany(taxDetailBean.getCompanyMedical() + "");

        // The four limit setters only store the value and notify no observer.
        setMinSocialSecurityBase(taxDetailBean.getMinSocialSecurityBase() + "");
        setMaxSocialSecurityBase(taxDetailBean.getMaxSocialSecurityBase() + "");
        setMinBaseOfProvidentFund(taxDetailBean.getMinBaseOfProvidentFund() + "");
        setMaxBaseOfProvidentFund(taxDetailBean.getMaxBaseOfProvidentFund() + "");
    }

    @Bindable
    public String getPayTheCity() {
        return payTheCity;
    }

    /**
     * Stores the city and notifies; the field starts with a default city name, so the getter
     * returns null only if null is set here.
     */
    public void setPayTheCity(String payTheCity) {
        this.payTheCity = payTheCity;
        notifyPropertyChanged(BR.payTheCity);
    }

    @Bindable
    public int getPaymentItems() {
        return paymentItems;
    }

    /**
     * Takes a View visibility constant; the field starts as View.GONE, so views bound to it start
     * hidden until a caller passes View.VISIBLE.
     */
    public void setPaymentItems(int paymentItems) {
        this.paymentItems = paymentItems;
        notifyPropertyChanged(BR.paymentItems);
    }

    public static void platformAdjust21(int isPrivate) {

    }

    /**
     * fullPayment starts true and partialPayment false, which matches payBase starting as
     * View.GONE.
     */
    @Bindable
    public boolean isFullPayment() {
        return fullPayment;
    }

    @Bindable
    public boolean isPartialPayment() {
        return partialPayment;
    }

    /**
     * Recolors only when the flag is true and both buttons have been registered: the full-payment
     * button gets the checked color and the partial one the unchecked color. It neither clears
     * partialPayment nor changes payBase, so switching to full mode leaves the base inputs as
     * setPartialPayment last set them.
     */
    public void setFullPayment(boolean fullPayment) {
        this.fullPayment = fullPayment;
        if (fullPayment) {
            if (fullPaymentBtn != null && partialPaymentBtn != null) {
                // Colors are read from the AppSettings singleton at call time, so a changed
                // setting takes effect on the next call.
                fullPaymentBtn.setTextColor(AppSettings.Companion.getInstance().getCheckedTextColor().getValue());
                partialPaymentBtn.setTextColor(AppSettings.Companion.getInstance().getUncheckedTextColor().getValue());
            }
        }
        notifyPropertyChanged(BR.fullPayment);
    }

    /**
     * Drives payBase from the flag: true shows the base inputs with View.VISIBLE, false hides them
     * with View.GONE. Only the true branch recolors the buttons, and only when both are
     * registered. The payBase notification fires before BR.partialPayment.
     */
    public void setPartialPayment(boolean partialPayment) {
        this.partialPayment = partialPayment;
        if (partialPayment) {
            setPayBase(View.VISIBLE);
            if (fullPaymentBtn != null && partialPaymentBtn != null) {
                partialPaymentBtn.setTextColor(AppSettings.Companion.getInstance().getCheckedTextColor().getValue());
                fullPaymentBtn.setTextColor(AppSettings.Companion.getInstance().getUncheckedTextColor().getValue());
            }
        } else {
            setPayBase(View.GONE);
        }
        notifyPropertyChanged(BR.partialPayment);
    }

    /**
     * Plain reference with no notification. Both buttons must be registered before toggling modes,
     * because if either is null the two payment setters skip recoloring.
     */
    public void setFullPaymentBtn(RadioButton fullPaymentBtn) {
        this.fullPaymentBtn = fullPaymentBtn;
    }

    public RadioButton getFullPaymentBtn() {
        return fullPaymentBtn;
    }

    public RadioButton getPartialPaymentBtn() {
        return partialPaymentBtn;
    }

    @Bindable
    public String getSocialSecurityBase() {
        return socialSecurityBase;
    }

    /**
     * Keeps the social insurance base as text; nothing here parses it or checks it against the min
     * and max limits.
     */
    public void setSocialSecurityBase(String socialSecurityBase) {
        this.socialSecurityBase = socialSecurityBase;
        notifyPropertyChanged(BR.socialSecurityBase);
    }

    public void setPartialPaymentBtn(RadioButton partialPaymentBtn) {

        this.partialPaymentBtn = partialPaymentBtn;
    }

    @Bindable
    public String getSpecialAdditionalDeduction() {
        return specialAdditionalDeduction;
    }

    public void setSpecialAdditionalDeduction(String specialAdditionalDeduction) {
        this.specialAdditionalDeduction = specialAdditionalDeduction;
        notifyPropertyChanged(BR.specialAdditionalDeduction);
    }

    public void setMaxSocialSecurityBase(String maxSocialSecurityBase) {
        this.maxSocialSecurityBase = maxSocialSecurityBase;
    }

    public void setMinSocialSecurityBase(String minSocialSecurityBase) {
        this.minSocialSecurityBase = minSocialSecurityBase;
    }

    public void setMaxBaseOfProvidentFund(String maxBaseOfProvidentFund) {
        this.maxBaseOfProvidentFund = maxBaseOfProvidentFund;
    }

    public void setMinBaseOfProvidentFund(String minBaseOfProvidentFund) {
        this.minBaseOfProvidentFund = minBaseOfProvidentFund;
    }

    public String getMaxSocialSecurityBase() {
        return maxSocialSecurityBase;
    }

    public String getMinSocialSecurityBase() {
        return minSocialSecurityBase;
    }

    public String getMinBaseOfProvidentFund() {
        return minBaseOfProvidentFund;
    }

    public String getMaxBaseOfProvidentFund() {
        return maxBaseOfProvidentFund;
    }

    @Bindable
    public String getAllPay() {
        return allPay;
    }

    /**
     * Stores the text as given and notifies BR.allPay; no parsing happens here.
     */
    public void setAllPay(String allPay) {
        this.allPay = allPay;
        notifyPropertyChanged(BR.allPay);
    }

    @Bindable
    public String getBaseOfProvidentFund() {
        return baseOfProvidentFund;
    }

    /**
     * Provident fund base kept as text, with no check against minBaseOfProvidentFund or
     * maxBaseOfProvidentFund.
     */
    public void setBaseOfProvidentFund(String baseOfProvidentFund) {
        this.baseOfProvidentFund = baseOfProvidentFund;
        notifyPropertyChanged(BR.baseOfProvidentFund);
    }

    @Bindable
    public String getUnemploymentCompany() {
        return unemploymentCompany;
    }

    /**
     * Rate setters like this one are called by changeRateData and can also be called directly;
     * either way the text is kept as given.
     */
    public void setUnemploymentCompany(String unemploymentCompany) {
        this.unemploymentCompany = unemploymentCompany;
        notifyPropertyChanged(BR.unemploymentCompany);
    }

    @Bindable
    public String getUnemploymentPersonal() {
        return unemploymentPersonal;
    }

    public void setUnemploymentPersonal(String unemploymentPersonal) {
        this.unemploymentPersonal = unemploymentPersonal;
        notifyPropertyChanged(BR.unemploymentPersonal);
    }

    @Bindable
    public String getEndowmentInsuranceCompany() {
        return endowmentInsuranceCompany;
    }

    public void setEndowmentInsuranceCompany(String endowmentInsuranceCompany) {
        this.endowmentInsuranceCompany = endowmentInsuranceCompany;
        notifyPropertyChanged(BR.endowmentInsuranceCompany);
    }

    @Bindable
    public String getEndowmentInsurancePersonal() {
        return endowmentInsurancePersonal;
    }

    public void setEndowmentInsurancePersonal(String endowmentInsurancePersonal) {
        this.endowmentInsurancePersonal = endowmentInsurancePersonal;
        notifyPropertyChanged(BR.endowmentInsurancePersonal);
    }

    @Bindable
    public String getAccumulationFundCompany() {
        return accumulationFundCompany;
    }

    public void setAccumulationFundCompany(String accumulationFundCompany) {
        this.accumulationFundCompany = accumulationFundCompany;
        notifyPropertyChanged(BR.accumulationFundCompany);
    }

    @Bindable
    public String getAccumulationFundPerson() {
        return accumulationFundPerson;
    }

    public void setAccumulationFundPerson(String accumulationFundPerson) {
        this.accumulationFundPerson = accumulationFundPerson;
        notifyPropertyChanged(BR.accumulationFundPerson);
    }

    @Bindable
    public String getBirthCompany() {
        return birthCompany;
    }

    public void setBirthCompany(String birthCompany) {
        this.birthCompany = birthCompany;
        notifyPropertyChanged(BR.birthCompany);
    }

    @Bindable
    public String getBirthPersonal() {
        return birthPersonal;
    }

    public void setBirthPersonal(String birthPersonal) {
        this.birthPersonal = birthPersonal;
        notifyPropertyChanged(BR.birthPersonal);
    }

    @Bindable
    public String getIndustrialInjuryCompany() {
        return industrialInjuryCompany;
    }

    public void setIndustrialInjuryCompany(String industrialInjuryCompany) {
        this.industrialInjuryCompany = industrialInjuryCompany;
        notifyPropertyChanged(BR.industrialInjuryCompany);
    }

    @Bindable
    public String getIndustrialInjuryPersonal() {
        return industrialInjuryPersonal;
    }

    public void setIndustrialInjuryPersonal(String industrialInjuryPersonal) {
        this.industrialInjuryPersonal = industrialInjuryPersonal;
        notifyPropertyChanged(BR.industrialInjuryPersonal);
    }

    @Bindable
    public String getMedicalCareCompany() {
        return medicalCareCompany;
    }

    public void setMedicalCareCompany(String medicalCareCompany) {
        this.medicalCareCompany = medicalCareCompany;
        notifyPropertyChanged(BR.medicalCareCompany);
    }

    @Bindable
    public String getMedicalCarePersonal() {
        return medicalCarePersonal;
    }

    public void setMedicalCarePersonal(String medicalCarePersonal) {
        this.medicalCarePersonal = medicalCarePersonal;
        notifyPropertyChanged(BR.medicalCarePersonal);
    }

    @Bindable
    public int getPayBase() {
        return payBase;
    }

    /**
     * Expects a View visibility constant; within this class only setPartialPayment calls it,
     * passing View.VISIBLE or View.GONE.
     */
    public void setPayBase(int payBase) {
        this.payBase = payBase;
        notifyPropertyChanged(BR.payBase);
    }

    @Bindable
    public String getStartingPointOfIndividualIncomeTax() {
        return startingPointOfIndividualIncomeTax;
    }

    /**
     * The threshold starts as the text "5000"; a replacement is stored as is, including null or
     * non-numeric text.
     */
    public void setStartingPointOfIndividualIncomeTax(String startingPointOfIndividualIncomeTax) {
        this.startingPointOfIndividualIncomeTax = startingPointOfIndividualIncomeTax;
        notifyPropertyChanged(BR.startingPointOfIndividualIncomeTax);
    }
}
