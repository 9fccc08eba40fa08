/*
 * Connects the service pay form to a PersonServiceRemunerationModel, a
 * PersonServiceRemunerationViewModel and AppSettings colours. The pay field writes into the model
 * as it is typed, and bind() writes the model's value back. The model is observed from the moment
 * it is set, so its property changes rebind the form. Three theme LiveData values colour the
 * background, the field's text and the submit view's fill.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonServiceRemunerationModel;
import com.garredor.mylife.viewmodels.persontax.PersonServiceRemunerationViewModel;

import binding.BR;
import settings.AppSettings;

/**
 * The service pay tab (fragment_service_remuneration): the pay, two way to the model; Calculate
 * goes to the view model's submit.
 */
public class FragmentServiceRemunerationBinding extends MylifeBinding {

    public final EditText serviceRemuneration;
    public final TextView submit;
    @Nullable
    public PersonServiceRemunerationModel model;
    @Nullable
    public PersonServiceRemunerationViewModel viewModel;
    @Nullable
    public AppSettings appSettings;

    public FragmentServiceRemunerationBinding(@Nullable DataBindingComponent component, View root) {
        // Four slots: 0 for the model, registered in setModel, and 1 to 3 for the background, text
        // and accent colours.
        super(component, root, 4);
        serviceRemuneration = root.findViewById(R.id.service_remuneration);
        submit = root.findViewById(R.id.submit);
        // The raw text goes to the model on every change; while no model is set, the typing is
        // dropped.
        TextViewBindingAdapter.setTextWatcher(serviceRemuneration, null, null, null, () -> {
            if (model != null) model.setServiceRemuneration(serviceRemuneration.getText().toString());
        });
        submit.setOnClickListener(v -> {
            if (viewModel != null) viewModel.submit(v);
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable PersonServiceRemunerationModel model) {
        // The model is registered here rather than in bind(), so its notices rebind the form as
        // soon as it is set. Passing null removes the old model's registration.
        updateRegistration(0, model);
        this.model = model;
        changed(BR.model);
    }

    public void setViewModel(@Nullable PersonServiceRemunerationViewModel viewModel) {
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
            setModel((PersonServiceRemunerationModel) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((PersonServiceRemunerationViewModel) value);
        } else if (variableId == BR.appSettings) {
            setAppSettings((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // With no model, the field keeps its current text; TextViewBindingAdapter.setText also
        // leaves it alone when the text is unchanged.
        if (model != null) {
            TextViewBindingAdapter.setText(serviceRemuneration, model.getServiceRemuneration());
        }
        Integer background = observe(1, appSettings == null ? null : appSettings.getBackgroundColor());
        Integer text = observe(2, appSettings == null ? null : appSettings.getPrimaryTextColor());
        // Unlike the loan tabs, only the edit field takes the text colour, and the accent colour
        // fills the submit view's background instead of its text.
        Integer button = observe(3, appSettings == null ? null : appSettings.getAccentColor());
        if (background != null) getRoot().setBackgroundColor(background);
        if (text != null) serviceRemuneration.setTextColor(text);
        if (button != null) submit.setBackgroundColor(button);
    }
}
