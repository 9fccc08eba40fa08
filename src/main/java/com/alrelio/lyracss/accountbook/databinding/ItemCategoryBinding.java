/*
 * Binds one category cell to a CategoryCheckState and the app settings. Setting either variable
 * marks the binding dirty and requests a rebind. executeBindings then reads the item's checked
 * LiveData and the settings' text colour. While the item is checked, the name turns blue, the root
 * is activated and it gets the checked-cell background; otherwise the theme colour applies and the
 * background is cleared. Both LiveData are registered as local fields 0 and 1, so a change in
 * either one triggers onFieldChange and another binding pass.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.accountbook.R;

import adapters.BindingHelper;
import app.ledger.CategoryCheckState;
import binding.BR;
import settings.AppSettings;

/**
 * Binding of item_category, a cell of the record screen's category grid: the category's icon and
 * name, marked while it is the chosen one.
 */
public class ItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @Nullable
    public CategoryCheckState mItem;
    @Nullable
    public AppSettings mViewModel;
    /**
     * True while the views lag behind the variables. Every setter and field change sets it,
     * executeBindings clears it first thing, and hasPendingBindings reports it.
     */
    private boolean dirty = true;

    public ItemCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // In the mapped array, slot 0 is the root and slots 1 and 2 are the icon and name, found
        // by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the cell's checked state, 1 the text colour.
        super(bindingComponent, root, 2);
        iconView = (ImageView) bindings[1];
        nameText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public AppSettings getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public void setItem(@Nullable CategoryCheckState item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((CategoryCheckState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AppSettings) variable);
        } else {
            return false;
        }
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
        CategoryCheckState item = mItem;
        LiveData<Boolean> checked = item == null ? null : item.getIschecked();
        // This is registered before the null check on the item, so a null item drops the old
        // registration and the previous category's state is no longer observed.
        updateLiveDataRegistration(0, checked);
        LiveData<Integer> textColor = mViewModel == null ? null : mViewModel.getTextColor();
        updateLiveDataRegistration(1, textColor);
        boolean on = checked != null && Boolean.TRUE.equals(checked.getValue());
        // The checked colour wins over the theme colour. When the cell is unchecked and the theme
        // has no value yet, the text keeps whatever colour it last had.
        if (on) {
            nameText.setTextColor(ContextCompat.getColor(getRoot().getContext(), R.color.blue));
        } else if (textColor != null && textColor.getValue() != null) {
            nameText.setTextColor(textColor.getValue());
        }
        getRoot().setActivated(on);
        getRoot().setBackgroundResource(on ? R.drawable.ab_cell_checked : 0);
        // Without an item, only the checked styling above is applied; the name and icon keep their
        // last values.
        if (item == null) return;
        nameText.setText(item.getCategory().name);
        BindingHelper.loadIcon(iconView, item.getCategory().icon);
    }
}
