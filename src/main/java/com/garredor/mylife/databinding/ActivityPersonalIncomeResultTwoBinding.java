/*
 * Shows the result of the annual bonus tax calculation. The model's three amounts go into three
 * text views, and the app settings colour the root, those texts and the included title bar. Each
 * setter stores its variable and calls changed with its id, and setVariable lets generic code
 * reach the same setters by id. bind then copies whatever is present into the views and ends by
 * running the title bar's own bindings. The model is registered in slot 0 and the two colours are
 * observed in slots 1 and 2, matching the count of 3 given to the superclass.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusResultModel;

import app.databinding2.TitleBarBinding;
import binding.BR;
import settings.AppSettings;

/**
 * The annual bonus / service pay result (activity_personal_income_result_two): the amount before
 * tax, the tax and the amount after tax, from the model.
 */
public class ActivityPersonalIncomeResultTwoBinding extends MylifeBinding {

    public final TitleBarBinding includedTitle;
    public final TextView preTaxWages;
    public final TextView individualIncomeTax;
    public final TextView gainWages;
    @Nullable
    public PersonAnnualBonusResultModel model;
    @Nullable
    public AppSettings appSettings;

    public ActivityPersonalIncomeResultTwoBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 3);
        // The title bar gets its own binding from the included view and is registered as
        // contained, so this binding holds it and can run it at the end of bind.
        includedTitle = DataBindingUtil.bind(root.findViewById(R.id.included_title), component);
        setContainedBinding(includedTitle);
        preTaxWages = root.findViewById(R.id.pre_tax_wages);
        individualIncomeTax = root.findViewById(R.id.individual_income_tax);
        gainWages = root.findViewById(R.id.gain_wages);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable PersonAnnualBonusResultModel model) {
        // The model goes into slot 0 before the field is replaced, so the registration always
        // names the same object the field holds.
        updateRegistration(0, model);
        this.model = model;
        changed(BR.model);
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        // The title bar receives the same settings object, so the screen and its title take their
        // colours from one source.
        includedTitle.setViewModel(appSettings);
        changed(BR.appSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.model) {
            setModel((PersonAnnualBonusResultModel) value);
        } else if (variableId == BR.appSettings) {
            setAppSettings((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // With no model, the three texts are left as they were and nothing is cleared.
        if (model != null) {
            preTaxWages.setText(model.getPreTaxWages());
            individualIncomeTax.setText(model.getIndividualIncomeTax());
            gainWages.setText(model.getGainWages());
        }
        // Each colour is applied only when non-null, so missing settings leave the layout's own
        // colours in place.
        Integer background = observe(1, appSettings == null ? null : appSettings.getBackgroundColor());
        Integer text = observe(2, appSettings == null ? null : appSettings.getPrimaryTextColor());
        if (background != null) getRoot().setBackgroundColor(background);
        if (text != null) {
            preTaxWages.setTextColor(text);
            individualIncomeTax.setTextColor(text);
            gainWages.setTextColor(text);
        }
        // The title bar's bindings run last, after setAppSettings has already handed it the
        // settings.
        executeBindingsOn(includedTitle);
    }
}
