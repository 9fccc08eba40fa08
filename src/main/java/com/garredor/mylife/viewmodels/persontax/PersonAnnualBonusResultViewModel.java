/*
 * Turns an amount passed in an Intent into display strings for the tax result screen.
 * calculateFromIntent reads the amount and a type flag, gets the tax from TaxCalculator, subtracts
 * it, and writes the after-tax amount, the tax and the raw amount into the bound model. setModel
 * must be called before calculateFromIntent, because model starts null. initView sets the screen
 * title and makes the back view finish the activity.
 */
package com.garredor.mylife.viewmodels.persontax;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusResultModel;

import navigation.IntentNavigator;
import util.TaxCalculator;

/**
 * @function: 年终奖计算结果
 */
public class PersonAnnualBonusResultViewModel extends BaseObservable {
    public PersonAnnualBonusResultModel model;
    public Activity activity;

    public PersonAnnualBonusResultViewModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * 通过上一个页面传递回来的税前收入，根据类型计算税后收入以及个税
     */
    public void calculateFromIntent(Intent intent) {
        String amount = intent.getStringExtra(IntentNavigator.getInstance().amountExtraKey);
        // A missing extra defaults to 1. Type 1 selects calculateAnnualBonusTax, and any other
        // value selects calculateServiceRemunerationTax; the senders here pass 1 or 2.
        int type = intent.getIntExtra(IntentNavigator.getInstance().typeExtraKey, 1);
        double tax;
        if (type == 1) {
            tax = TaxCalculator.getInstance().calculateAnnualBonusTax(Float.valueOf(amount));
        } else {
            tax = TaxCalculator.getInstance().calculateServiceRemunerationTax(Float.valueOf(amount));
        }
        // The amount string is parsed with Float.valueOf, so a null or non-numeric extra throws at
        // the tax call above. For example, "10000" with a tax of 290.0 gives 9710.0.
        double gainWage = Float.valueOf(amount) - tax;
        model.setGainWages(formatAmount(gainWage));
        model.setIndividualIncomeTax(formatAmount(tax));
        // The pre-tax figure is stored exactly as received, not reformatted to one decimal.
        model.setPreTaxWages(amount);
    }


    /**
     * 保留一位小数
     */
    public final String formatAmount(double amount) {
        // Rounds half-up to one decimal, so 1234.56 becomes "1234.6"; the default locale decides
        // the decimal separator.
        return String.format("%.1f", amount);
    }

    public PersonAnnualBonusResultModel getModel() {
        return model;
    }

    public void setModel(PersonAnnualBonusResultModel model) {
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
