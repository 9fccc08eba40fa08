/*
 * Declares the state of a popup-list item binding; its concrete subclass in this package looks up
 * the view and applies the colors.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/**
 * Holds titleText and the bindable AppSettings; AdapterShowListPopItemBindingImpl supplies the
 * binding logic.
 */
public abstract class AdapterShowListPopItemBinding extends ViewDataBinding {
  @Bindable public AppSettings viewModel;

    @NonNull
  public final android.widget.TextView titleText;

  /**
   * The Impl subclass passes 1 for _localFieldCount, its single LiveData slot for mainColor, along
   * with the title view from slot 1.
   */
  public AdapterShowListPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
