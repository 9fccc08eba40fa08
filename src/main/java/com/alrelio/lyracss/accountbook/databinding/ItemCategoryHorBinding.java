package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ledger.CategoryCheckState;
import settings.AppSettings;

/**
 * Base binding of item_category_hor, a row of the category editor: its delete button, its name
 * field and its root; the settings (viewModel) and the row's category (item).
 */
public abstract class ItemCategoryHorBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final LinearLayout rootLayout;
    @Bindable
    public AppSettings mViewModel;
    @Bindable
    public CategoryCheckState mCategory;

    public ItemCategoryHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButton, EditText mboundView2, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.mboundView2 = mboundView2;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable AppSettings viewModel);

    public abstract void setCategory(@Nullable CategoryCheckState category);
}
