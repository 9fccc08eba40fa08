/*
 * Colours one row of the city list. The section letter takes the header background and header text
 * colours, and the city name takes the primary text colour. setVariable routes the viewModel id
 * through setViewModel and rejects every other id, and bind observes the three colours in slots 0
 * to 2.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

/** A city of the tax city picker (adapter_person_tax_city_item), under its section letter. */
public class AdapterPersonTaxCityItemBinding extends MylifeBinding {

    public final TextView sortLetter;
    public final TextView cityName;
    @Nullable
    public AppSettings viewModel;

    public AdapterPersonTaxCityItemBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 3);
        sortLetter = root.findViewById(R.id.tv_sort_letter);
        cityName = root.findViewById(R.id.city_name);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for ids other than viewModel, so those variables are left to the caller.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        Integer header = observe(0, viewModel == null ? null : viewModel.getHeaderBackgroundColor());
        Integer headerText = observe(1, viewModel == null ? null : viewModel.getHeaderTextColor());
        Integer text = observe(2, viewModel == null ? null : viewModel.getPrimaryTextColor());
        // Null colours are skipped, so the views keep whatever the layout already set.
        if (header != null) sortLetter.setBackgroundColor(header);
        if (headerText != null) sortLetter.setTextColor(headerText);
        if (text != null) cityName.setTextColor(text);
    }
}
