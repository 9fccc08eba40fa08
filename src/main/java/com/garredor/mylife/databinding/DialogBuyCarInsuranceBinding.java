/*
 * Declares the dialog's three views and its ThemeViewModel, and inflates the layout
 * dialog_buy_car_insurance into a binding of this type. The three-argument inflate supplies
 * DataBindingUtil's default component and delegates to the four-argument form, which calls
 * inflateInternal and casts the result. setViewModel is abstract, so the concrete subclass decides
 * how the view model is applied.
 */
package com.garredor.mylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;

import theme.ThemeViewModel;

public abstract class DialogBuyCarInsuranceBinding extends ViewDataBinding {
  @Bindable public ThemeViewModel viewModel;

    @NonNull
  public final LinearLayout contentLayout;

    @NonNull
  public final RecyclerView listView;

    @NonNull
  public final Button confirmButton;

  /**
   * Parameters come as button, layout, list, unlike the field order above, so a subclass must pass
   * its views in this order.
   */
  public DialogBuyCarInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, LinearLayout contentLayout, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable  ThemeViewModel viewModel);


    @NonNull
  public static DialogBuyCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static DialogBuyCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBuyCarInsuranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_car_insurance, root, attachToRoot, component);
  }

}
