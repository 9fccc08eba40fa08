package com.garredor.mylife.viewmodels.persontax;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garredor.mylife.models.personrate.PersonSpecialDataBean;
import com.garredor.mylife.models.personrate.PersonSpecialShowModel;

import navigation.IntentNavigator;

/**
 * The special additional deductions screen: the six items start unchecked with their default
 * amounts; leaving the screen (back key or title bar) hands the monthly total of the checked items
 * back to the salary tab, under amountExtraKey, as a whole number of yuan.
 */
public class SpecialItemViewModel {

    public final Activity activity;
    public PersonSpecialShowModel model;

    public SpecialItemViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setModel(PersonSpecialShowModel model) {
        this.model = model;
    }

    public PersonSpecialShowModel getSpecialModel() {
        return model;
    }

    public void initData() {
        model.setChildrenEducationChecked(false);
        model.setContinuingEducationChecked(false);
        model.setHouseLoanChecked(false);
        model.setSeriousIllnessChecked(false);
        model.setRentingHouseChecked(false);
        model.setSupportElderlyChecked(false);
    }

    /** The monthly total of the checked items (an amount that is not a number counts 0). */
    public long total() {
        double sum = 0;
        for (PersonSpecialDataBean bean : model.dataBeanList) {
            try {
                sum += Double.parseDouble(bean.getItemValue());
            } catch (NumberFormatException | NullPointerException e) {
                // not a number: nothing to add
            }
        }
        return Math.round(sum);
    }

    public void onBack(View view) {
        handleBack();
    }

    public void handleBack() {
        Intent data = new Intent();
        data.putExtra(IntentNavigator.getInstance().amountExtraKey, String.valueOf(total()));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
