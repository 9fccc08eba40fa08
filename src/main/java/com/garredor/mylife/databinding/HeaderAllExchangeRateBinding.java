/*
 * Colours the two captions at the head of the add-currency list with an AppSettings hint colour,
 * and colours them again whenever that colour's LiveData changes.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

/** The head of the add-currency list (header_all_exchange_rate): its two captions in the theme's hint colour. */
public class HeaderAllExchangeRateBinding extends MylifeBinding {

    public final TextView commonTitle;
    public final TextView allTitle;
    @Nullable
    public AppSettings viewModel;

    public HeaderAllExchangeRateBinding(@Nullable DataBindingComponent component, View root) {
        // One local field slot, 0, for the hint colour.
        super(component, root, 1);
        commonTitle = root.findViewById(R.id.common_title);
        allTitle = root.findViewById(R.id.all_title);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The AppSettings arrives under the id viewModel and is stored here directly, with no separate
     * setter; any other id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (AppSettings) value;
        changed(BR.viewModel);
        return true;
    }

    @Override
    protected void bind() {
        Integer hint = observe(0, viewModel == null ? null : viewModel.getHintColor());
        // With no settings or no hint colour yet, both captions keep their current colour.
        if (hint != null) {
            commonTitle.setTextColor(hint);
            allTitle.setTextColor(hint);
        }
    }
}
