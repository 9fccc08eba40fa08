/*
 * Holds the bindable item variable, an IconCheckState, for a layout whose Impl subclass maps the
 * views and applies the item's selection state and icon.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ledger.IconCheckState;

public abstract class ItemCategoryNewBinding extends ViewDataBinding {

    // variables
    @Bindable
    public IconCheckState mItem;

    public ItemCategoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
