/*
 * Binds one category line of the statistics to a CategoryPieData and the settings. The slice
 * colour fills the swatch view, and the label and category name fill the two text views. There are
 * no typed setters, so setVariable stores the value and invalidates. The settings' text colour
 * LiveData is the only observed field, so only a colour change triggers a rebind on its own; a
 * change inside the slice does not.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ledger.CategoryPieData;
import binding.BR;
import settings.AppSettings;

/**
 * Binding of item_reportsummary, a row of the statistics' category list: the slice's colour, its
 * label (name and share) and its money (the slice's categoryName holds the formatted amount).
 */
public class ItemReportsummaryBinding extends ViewDataBinding {
    @NonNull
    public final View colorView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView moneyText;
    @Nullable
    public CategoryPieData mItem;
    @Nullable
    public AppSettings mViewModel;
    private boolean dirty = true;

    public ItemReportsummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, plus the swatch, label and money views found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemReportsummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0: the text colour.
        super(bindingComponent, root, 1);
        colorView = (View) bindings[1];
        labelText = (TextView) bindings[2];
        moneyText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            mItem = (CategoryPieData) variable;
        } else if (BR.viewModel == variableId) {
            mViewModel = (AppSettings) variable;
        } else {
            return false;
        }
        // Reached only for the two known ids; an unknown id returns false without touching the
        // binding.
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        LiveData<Integer> textColor = mViewModel == null ? null : mViewModel.getTextColor();
        updateLiveDataRegistration(0, textColor);
        // With no settings, or no colour value yet, both texts keep their previous colours.
        if (textColor != null && textColor.getValue() != null) {
            labelText.setTextColor(textColor.getValue());
            moneyText.setTextColor(textColor.getValue());
        }
        CategoryPieData item = mItem;
        // The text colour is set before this check, so a row without a slice still follows the
        // theme.
        if (item == null) return;
        colorView.setBackgroundColor(item.getSliceColor());
        labelText.setText(item.getLabel());
        moneyText.setText(item.getCategoryName());
    }
}
