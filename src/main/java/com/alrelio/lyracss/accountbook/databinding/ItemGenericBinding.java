/*
 * Base binding for a layout whose one named view is a GenericInfoItemView, kept in a final public
 * field that the constructor sets once.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.view.GenericInfoItemView;

public abstract class ItemGenericBinding extends ViewDataBinding {

    @NonNull
    public final GenericInfoItemView infoItemView;

    public ItemGenericBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GenericInfoItemView infoItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoItemView = infoItemView;
    }

}
