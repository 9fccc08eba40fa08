/*
 * Validates the annual bonus form and, when both fields are filled in, opens the result screen
 * with the bonus amount and type 1. setModel must be called before submit runs.
 */
package com.garredor.mylife.viewmodels.persontax;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusTaxModel;
import com.garredor.mylife.views.personalIncomeTax.ShowPersonalIncomeTaxResultTwoActivity;

import navigation.IntentNavigator;

/**
 * @function: 年终奖计算
 */
public class PersonAnnualBonusTaxViewModel extends BaseObservable {
    public PersonAnnualBonusTaxModel model;
    public Activity activity;

    public PersonAnnualBonusTaxViewModel(Activity activity) {
        this.activity = activity;
    }


    public PersonAnnualBonusTaxModel getModel() {
        return model;
    }

    public void setModel(PersonAnnualBonusTaxModel model) {
        this.model = model;
    }


    /**
     * 显示提示
     */
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The checks run in order, so only the prompt for the first empty field is shown, and each
     * check tests only emptiness, not whether the text is a number. The pre-tax wage must be
     * filled in, but only the bonus is forwarded.
     */
    public void submit(View view) {
        if (TextUtils.isEmpty(model.getAnnualBonus())) {
            showToast(activity.getResources().getString(R.string.input_annual_bonus));
            return;
        }
        if (TextUtils.isEmpty(model.getPreWages())) {
            showToast(activity.getResources().getString(R.string.input_pre_tax_wages));
            return;
        }
        // The 1 is the type flag that PersonAnnualBonusResultViewModel maps to
        // calculateAnnualBonusTax.
        IntentNavigator.getInstance().startActivity(activity, ShowPersonalIncomeTaxResultTwoActivity.class, model.getAnnualBonus(), 1);
    }
}
