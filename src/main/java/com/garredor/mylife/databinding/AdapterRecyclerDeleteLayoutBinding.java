/*
 * Declares the state of a list-row binding whose concrete subclass in this package does all the
 * reading and applying of colors.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/**
 * Holds titleText and the bindable AppSettings; AdapterRecyclerDeleteLayoutBindingImpl supplies
 * the binding logic.
 */
public abstract class AdapterRecyclerDeleteLayoutBinding extends ViewDataBinding {
  @Bindable public AppSettings viewModel;

    @NonNull
  public final android.widget.TextView titleText;

  /**
   * The Impl subclass passes 1 for _localFieldCount, its single LiveData slot for mainColor, and
   * the title view from slot 1.
   */
  public AdapterRecyclerDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
