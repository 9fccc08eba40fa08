/*
 * Checks that the service remuneration field is not empty, then opens the result screen with that
 * amount and type 2. setModel must be called before submit runs.
 */
package com.garredor.mylife.viewmodels.persontax;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonServiceRemunerationModel;
import com.garredor.mylife.views.personalIncomeTax.ShowPersonalIncomeTaxResultTwoActivity;

import navigation.IntentNavigator;

/**
 * @function: 劳务报酬计算
 */
public class PersonServiceRemunerationViewModel extends BaseObservable {

    public PersonServiceRemunerationModel model;
    public Activity activity;

    public PersonServiceRemunerationViewModel(Activity activity) {
        this.activity = activity;
    }


    public PersonServiceRemunerationModel getModel() {
        return model;
    }

    public void setModel(PersonServiceRemunerationModel model) {
        this.model = model;
    }


    /**
     * 显示提示
     */
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 提交计算
     */
    public void submit(View view) {
        // Only emptiness is checked here; text that is not a number makes Float.valueOf throw
        // NumberFormatException on the result screen.
        if (TextUtils.isEmpty(model.getServiceRemuneration())) {
            showToast(activity.getResources().getString(R.string.input_service_remuneration));
            return;
        }
        // Type 2, like any value other than 1, selects calculateServiceRemunerationTax in
        // PersonAnnualBonusResultViewModel.
        IntentNavigator.getInstance().startActivity(activity, ShowPersonalIncomeTaxResultTwoActivity.class, model.getServiceRemuneration(), 2);
    }
}
