/*
 * Computes income tax and a breakdown of contributions for the result screen from two Serializable
 * extras: a PersonTaxToResultBean with the wage inputs and a TaxDetailBean with the rates.
 * calculateFromIntent parses the inputs, chooses TaxCalculator.calculateFullPayment or
 * calculatePartialPayment by the full-payment flag, then formats each figure of the returned
 * PersonTaxBean to one decimal in the bound model. setModel must be called before
 * calculateFromIntent. initView sets the title and makes the back view finish the activity.
 */
package com.garredor.mylife.viewmodels.persontax;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonTaxBean;
import com.garredor.mylife.models.personrate.PersonTaxResultModel;
import com.garredor.mylife.models.personrate.PersonTaxToResultBean;
import com.garredor.mylife.models.personrate.TaxDetailBean;

import navigation.IntentNavigator;
import util.TaxCalculator;

/**
 * @function: 个税结果
 * 1.计算个人所得税
 */
public class PersonTaxResultOneViewModel extends BaseObservable {
    public PersonTaxResultModel model;
    public Activity activity;


    public PersonTaxResultOneViewModel(Activity activity) {
        this.activity = activity;
    }


    /**
     * 通过上一个页面传递回来的信息，计算个税
     */
    public void calculateFromIntent(Intent intent) {
        // The keys amountExtraKey and typeExtraKey carry these two beans here, not an amount and a
        // type. If either bean is missing, the method returns and the model keeps its earlier
        // values.
        PersonTaxToResultBean personTaxToResultBean = (PersonTaxToResultBean) intent.getSerializableExtra(IntentNavigator.getInstance().amountExtraKey);
        TaxDetailBean taxDetailBean = (TaxDetailBean) intent.getSerializableExtra(IntentNavigator.getInstance().typeExtraKey);
        if (personTaxToResultBean == null || taxDetailBean == null) {
            return;
        }
        // The starting point is parsed as an int, so a value such as "5000.5" throws
        // NumberFormatException; allPay accepts decimals.
        float allPay = Float.valueOf(personTaxToResultBean.getAllPay());
        int startingPoint = Integer.parseInt(personTaxToResultBean.getStartingPointOfIndividualIncomeTax());
        int specialAdditionalDeduction = 0;
        // An empty special deduction counts as 0; a value that is not an integer throws.
        if (!TextUtils.isEmpty(personTaxToResultBean.getSpecialAdditionalDeduction())) {
            specialAdditionalDeduction = Integer.parseInt(personTaxToResultBean.getSpecialAdditionalDeduction());
        }
        PersonTaxBean personTaxBean = null;
        // Only partial payment reads the social security and provident fund bases, each parsed as
        // an int; full payment passes just the total pay, starting point, deduction and rates.
        if (personTaxToResultBean.isFullPayment()) {
            //全额缴纳
            personTaxBean = TaxCalculator.getInstance().calculateFullPayment(allPay, startingPoint, specialAdditionalDeduction, taxDetailBean);
        } else {
            //部分缴纳
            int socialSecurityBase = Integer.parseInt(personTaxToResultBean.getSocialSecurityBase());
            int providentFundBase = Integer.parseInt(personTaxToResultBean.getBaseOfProvidentFund());
            personTaxBean = TaxCalculator.getInstance().calculatePartialPayment(allPay, socialSecurityBase, providentFundBase, startingPoint, specialAdditionalDeduction,taxDetailBean);
        }
        // When the calculator returns null, no field is updated.
        if (personTaxBean != null) {
            model.setPaidWages(formatAmount(personTaxBean.getPaidWages()));
            model.setPreTaxWages(formatAmount(personTaxBean.getGrossPay()));
            // Personal social security is the sum of the five personal insurance amounts and
            // leaves out the provident fund, which is shown on its own; for example, 800 + 200 +
            // 50 + 0 + 0 gives "1050.0".
            Double socialSecurity = Double.valueOf(personTaxBean.getPersonPension()) + Double.valueOf(personTaxBean.getPersonMedical())
                    + Double.valueOf(personTaxBean.getPersonUnemployment()) + Double.valueOf(personTaxBean.getPersonInjuryOnTheJob())
                    + Double.valueOf(personTaxBean.getPersonBirth());
            model.setPersonalSocialSecurity(formatAmount(socialSecurity));
            model.setPersonalAccumulationFund(formatAmount(personTaxBean.getPersonProvidentFundPay()));

            model.setIndividualIncomeTax(formatAmount(personTaxBean.getPersonTax()));

            model.setIndividualPaymentAmount(formatAmount(personTaxBean.getPersonPayForAll()));//个人付款金额
            model.setUnitPaymentAmount(formatAmount(personTaxBean.getCompanyPayForAll()));//单位付款金额

            model.setPersonPension(formatAmount(personTaxBean.getPersonPension()));
            model.setPersonMedical(formatAmount(personTaxBean.getPersonMedical()));
            model.setPersonUnemployment(formatAmount(personTaxBean.getPersonUnemployment()));
            model.setPersonInjuryOnTheJob(formatAmount(personTaxBean.getPersonInjuryOnTheJob()));
            model.setPersonBirth(formatAmount(personTaxBean.getPersonBirth()));
            // Uses the same getPersonProvidentFundPay value as the accumulation fund total above,
            // so the two always match.
            model.setPersonProvidentFund(formatAmount(personTaxBean.getPersonProvidentFundPay()));

            model.setCompanyPension(formatAmount(personTaxBean.getCompanyPension()));
            model.setCompanyMedical(formatAmount(personTaxBean.getCompanyMedical()));
            model.setCompanyUnemployment(formatAmount(personTaxBean.getCompanyUnemployment()));
            model.setCompanyInjuryOnTheJob(formatAmount(personTaxBean.getCompanyInjuryOnTheJob()));
            model.setCompanyBirth(formatAmount(personTaxBean.getCompanyBirth()));
            model.setCompanyProvidentFund(formatAmount(personTaxBean.getCompanyProvidentFundPay()));
        }

    }


    /**
     * 保留一位小数
     */
    public final String formatAmount(double amount) {
        // Rounds half-up to one decimal, using the default locale for the decimal separator.
        return String.format("%.1f", amount);
    }

    public PersonTaxResultModel getModel() {
        return model;
    }

    public void setModel(PersonTaxResultModel model) {
        this.model = model;
    }


    public void initView(FrameLayout backView, TextView title) {
        title.setText(activity.getResources().getString(R.string.person_tax_result));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }
}
