/*
 * Links the annual bonus form to its model in both directions and sends the Calculate tap to the
 * view model. Typing into either field writes the text into the model through a text watcher. bind
 * writes the model's values back into the fields and applies the background, text and button
 * colours. setModel registers the model in slot 0, and the three colours take slots 1 to 3 of the
 * four the constructor reserves; the view model and settings are only stored.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusTaxModel;
import com.garredor.mylife.viewmodels.persontax.PersonAnnualBonusTaxViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The annual bonus tab (fragment_annual_bonus): the month's pre-tax wages and the bonus, both two
 * way to the model; Calculate goes to the view model's submit.
 */
public class FragmentAnnualBonusBinding extends MylifeBinding {

    public final EditText preWages;
    public final EditText annualBonus;
    public final TextView submit;
    @Nullable
    public PersonAnnualBonusTaxModel model;
    @Nullable
    public PersonAnnualBonusTaxViewModel viewModel;
    @Nullable
    public AppSettings appSettings;

    public FragmentAnnualBonusBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 4);
        preWages = root.findViewById(R.id.pre_wages);
        annualBonus = root.findViewById(R.id.annual_bonus);
        submit = root.findViewById(R.id.submit);
        // The listener fires on each text change and copies the whole field into the model; while
        // no model is set, typed text is not kept anywhere.
        TextViewBindingAdapter.setTextWatcher(preWages, null, null, null, () -> {
            if (model != null) model.setPreWages(preWages.getText().toString());
        });
        TextViewBindingAdapter.setTextWatcher(annualBonus, null, null, null, () -> {
            if (model != null) model.setAnnualBonus(annualBonus.getText().toString());
        });
        // The view model is read at tap time, so a later setViewModel changes the target without a
        // new listener, and taps before one is set do nothing.
        submit.setOnClickListener(v -> {
            if (viewModel != null) viewModel.submit(v);
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable PersonAnnualBonusTaxModel model) {
        updateRegistration(0, model);
        this.model = model;
        changed(BR.model);
    }

    public void setViewModel(@Nullable PersonAnnualBonusTaxViewModel viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        this.appSettings = appSettings;
        changed(BR.appSettings);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.model) {
            setModel((PersonAnnualBonusTaxModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((PersonAnnualBonusTaxViewModel) value);
        } else if (variableId == BR.appSettings) {
            setAppSettings((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        if (model != null) {
            // The adapter's setText leaves a field alone when its contents already match, so
            // pushing back the value just typed does not reset the text.
            TextViewBindingAdapter.setText(preWages, model.getPreWages());
            TextViewBindingAdapter.setText(annualBonus, model.getAnnualBonus());
        }
        Integer background = observe(1, appSettings == null ? null : appSettings.getBackgroundColor());
        Integer text = observe(2, appSettings == null ? null : appSettings.getPrimaryTextColor());
        Integer button = observe(3, appSettings == null ? null : appSettings.getAccentColor());
        if (background != null) getRoot().setBackgroundColor(background);
        if (text != null) {
            preWages.setTextColor(text);
            annualBonus.setTextColor(text);
        }
        // The accent colour fills the button's background, not its text.
        if (button != null) submit.setBackgroundColor(button);
    }
}
