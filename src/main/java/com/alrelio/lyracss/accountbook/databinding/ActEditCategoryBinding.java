/*
 * Declares the abstract binding for a category-editing screen, holding a button, content and
 * toolbar layouts, a category RecyclerView and two TextViews. It also holds two bindable
 * variables: an AppSettings view state and an EditCategoryViewModel. The constructor only forwards
 * the binding component, root and local field count to ViewDataBinding and stores the views, while
 * a concrete subclass supplies both setters and the binding logic.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.viewmodel.EditCategoryViewModel;

import settings.AppSettings;

abstract public class ActEditCategoryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable settings used as this screen's view state; it is null until it is set.
     */
    @Bindable
    public AppSettings mViewState;
    /**
     * Bindable view model for the category editor; it is null until it is set.
     */
    @Bindable
    public EditCategoryViewModel mViewModel;

    /**
     * A subclass must pass the views in this exact order, since the arguments are stored by
     * position.
     */
    public ActEditCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, LinearLayout contentLayout, RelativeLayout toolbarLayout
        , RecyclerView categoryList, TextView nameText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.categoryList = categoryList;
        this.nameText = nameText;
        this.titleText = titleText;
    }
    /**
     * Each setter is abstract, so the subclass decides whether setting the variable marks bindings
     * dirty and schedules a rebind.
     */
    public abstract void setViewState(@Nullable AppSettings viewState);

    public abstract void setViewModel(@Nullable EditCategoryViewModel viewModel);
}
