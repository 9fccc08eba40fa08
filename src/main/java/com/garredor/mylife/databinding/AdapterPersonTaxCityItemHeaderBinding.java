/*
 * Declares the views and the settings variable of the city picker's head and leaves the binding
 * logic to a subclass. The constructor passes the binding component, root and field count on to
 * ViewDataBinding and stores the nine text views it is handed. setViewModel is abstract, so each
 * concrete binding decides how the settings reach the views.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/**
 * The tax city picker's head (adapter_person_tax_city_item_header): the nine quick-pick cities
 * ("custom" first), in the app's colours (viewModel).
 */
public abstract class AdapterPersonTaxCityItemHeaderBinding extends ViewDataBinding {
    /**
     * The nine views are fixed at construction and marked non-null, so a subclass must pass a view
     * for each one.
     */
    @NonNull
    public final TextView cityText1;
    @NonNull
    public final TextView cityText2;
    @NonNull
    public final TextView cityText3;
    @NonNull
    public final TextView cityText4;
    @NonNull
    public final TextView cityText5;
    @NonNull
    public final TextView cityText6;
    @NonNull
    public final TextView cityText7;
    @NonNull
    public final TextView cityText8;
    @NonNull
    public final TextView cityText9;
    /**
     * Public and bindable; unlike the views, it is not final and can be replaced after
     * construction.
     */
    @Bindable
    public AppSettings viewModel;

    protected AdapterPersonTaxCityItemHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cityText1, TextView cityText2, TextView cityText3, TextView cityText4, TextView cityText5,
            TextView cityText6, TextView cityText7, TextView cityText8, TextView cityText9) {
        super(bindingComponent, root, localFieldCount);
        this.cityText1 = cityText1;
        this.cityText2 = cityText2;
        this.cityText3 = cityText3;
        this.cityText4 = cityText4;
        this.cityText5 = cityText5;
        this.cityText6 = cityText6;
        this.cityText7 = cityText7;
        this.cityText8 = cityText8;
        this.cityText9 = cityText9;
    }

    public abstract void setViewModel(@Nullable AppSettings viewModel);
}
