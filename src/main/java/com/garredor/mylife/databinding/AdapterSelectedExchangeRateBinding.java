/*
 * Only declares state: AdapterSelectedExchangeRateBindingImpl looks up the views, passes them in,
 * and does all reading and applying of colors. viewModel is public and non-final, so the
 * subclass's setViewModel assigns it directly before requesting a rebind.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/**
 * Holds the five views of an exchange-rate row and the bindable AppSettings that colors them.
 */
public abstract class AdapterSelectedExchangeRateBinding extends ViewDataBinding {
  @Bindable public AppSettings viewModel;

    @NonNull
  public final android.widget.TextView rateValueText;
    @NonNull
    public final TextView rateNameText;
    @NonNull
    public final ImageView selectedCountryIcon;
    @NonNull
    public final TextView rateUnitText;
    @NonNull
    public final TextView rateCodeText;

  /**
   * Each view is stored once. The subclass passes them from its bindings array in exactly this
   * parameter order, and _localFieldCount is its count of LiveData slots (5).
   */
  public AdapterSelectedExchangeRateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rateValueText, TextView rateNameText, ImageView selectedCountryIcon, TextView rateUnitText, TextView rateCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateValueText = rateValueText;
    this.rateNameText = rateNameText;
    this.selectedCountryIcon = selectedCountryIcon;
    this.rateUnitText = rateUnitText;
    this.rateCodeText = rateCodeText;
  }
}
