/*
 * Colours one row of the currency list from the app settings; the row's texts themselves are not
 * bound here. setVariable accepts only the viewModel id, stores the settings and calls changed.
 * bind then reads three colours through slots 0 to 2, the three the constructor reserves.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

/**
 * A currency of the add-currency list (adapter_all_exchange_rate_item): the section letter on the
 * divider colour, the code and name in the theme's text colours.
 */
public class AdapterAllExchangeRateItemBinding extends MylifeBinding {

    public final TextView sortLetter;
    public final TextView codeText;
    public final TextView nameText;
    @Nullable
    public AppSettings viewModel;

    public AdapterAllExchangeRateItemBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 3);
        sortLetter = root.findViewById(R.id.tv_sort_letter);
        codeText = root.findViewById(R.id.country_name);
        nameText = root.findViewById(R.id.country_name_of_chinese);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (AppSettings) value;
        changed(BR.viewModel);
        return true;
    }

    @Override
    protected void bind() {
        Integer text = observe(0, viewModel == null ? null : viewModel.getTextColor());
        Integer hint = observe(1, viewModel == null ? null : viewModel.getHintColor());
        Integer divider = observe(2, viewModel == null ? null : viewModel.getDividerColor());
        // Each colour is applied only when present, so null settings leave the views' current
        // colours in place. The section letter shares the code's text colour but sits on the
        // divider colour.
        if (text != null) {
            codeText.setTextColor(text);
            sortLetter.setTextColor(text);
        }
        if (hint != null) {
            nameText.setTextColor(hint);
        }
        if (divider != null) {
            sortLetter.setBackgroundColor(divider);
        }
    }
}
